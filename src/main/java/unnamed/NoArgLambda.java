package unnamed;

import kotlin.Unit;

/** No-argument callbacks of the App Lock screens, chosen by kind. 11: the app was unlocked (AppLock.unlock). */
public final class NoArgLambda implements CompletionCallback {
    public final int kind;

    public NoArgLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                AppLock.unlock();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoArgLambda kind " + kind);
        }
    }
}
