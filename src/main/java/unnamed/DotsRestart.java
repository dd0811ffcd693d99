package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays AppLockScreens.PinDots when its scope recomposes. */
public final class DotsRestart implements Function2<Object, Object, Object> {
    public final int filled;
    public final int changed;

    public DotsRestart(int filled, int changed) {
        this.filled = filled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppLockScreens.PinDots(filled, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
