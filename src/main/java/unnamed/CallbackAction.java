package unnamed;

import kotlin.Unit;

/**
 * The close handle of an image stream that owns nothing itself: it runs the callback that closes
 * the file under it. Case 0 is the gzip stream, case 1 the raw image; both close the same way.
 */
public final class CallbackAction implements CompletionCallback {
    public final CompletionCallback callback;
    public final int kind;

    public CallbackAction(CompletionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
            case 1:
                callback.invoke();
                break;
            default:
                throw new IllegalStateException("CallbackAction " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
