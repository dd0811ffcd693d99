package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * The App Lock settings' PIN pad effect, launched again whenever the typed PIN changes: runs the PIN step
 * (AppLockPinCoroutine case 1) with entry as the typed PIN, step as the PinStep state, error as the status line,
 * enabled as the on/off state and firstPin as the first entry of a new PIN.
 */
public final class PinSetupEffect implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState entry;
    public final MutableState step;
    public final MutableState error;
    public final MutableState enabled;
    public final MutableState firstPin;
    public final Object completion;

    public PinSetupEffect(Context context, MutableState entry, MutableState step, MutableState error, MutableState enabled,
            MutableState firstPin, Object completion) {
        this.context = context;
        this.entry = entry;
        this.step = step;
        this.error = error;
        this.enabled = enabled;
        this.firstPin = firstPin;
        this.completion = completion;
    }

    /** Runs the PIN step with scope as receiver; returns COROUTINE_SUSPENDED while it waits. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return new AppLockPinCoroutine(context, entry, step, error, enabled, firstPin, null).invoke(scope, continuation);
    }
}
