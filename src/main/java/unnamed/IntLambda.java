package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks of the App Lock screens that carry an int. IntLambda(changed) replays AppLockScreen when its
 * scope recomposes; IntLambda(18, 0) is the empty content of AppLockScreens.memoHolder.
 */
public final class IntLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final int changed;

    /** Restart block of AppLockScreen. */
    public IntLambda(int changed) {
        this.kind = -1;
        this.changed = changed;
    }

    public IntLambda(int kind, byte unused) {
        this.kind = kind;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case -1:
                AppLockScreens.AppLockScreen(changed | 1, (Composer) composer);
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IntLambda kind " + kind);
        }
    }
}
