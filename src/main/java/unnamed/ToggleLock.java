package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The App Lock row's switch (kind 3). Turning it on opens the PIN pad to choose a PIN; turning it off asks for
 * the current PIN first. The switch itself changes only when the PIN step finishes.
 */
public final class ToggleLock implements Function2<Object, Object, Object> {
    public final MutableState enabled;
    public final MutableState error;
    public final MutableState step;
    public final int kind;

    public ToggleLock(MutableState enabled, MutableState error, MutableState step, int kind) {
        this.enabled = enabled;
        this.error = error;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean on = Boolean.TRUE.equals(enabled.getValue());
        Objects.toggleSwitch(on, true, (Callback) value -> {
            error.setValue(null);
            step.setValue(Boolean.TRUE.equals(value) ? PinStep.New : PinStep.CurrentForOff);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
