/*
 * Adapts a CompletionCallback to Runnable so it can be posted or scheduled wherever a Runnable is
 * expected; each run call forwards to onComplete once and returns nothing.
 */
package unnamed;

/* Runnable que executa a ação recebida; todas as variantes fazem o mesmo. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final CompletionCallback action;

    /**
     * Both values are stored as given with no check; a null callback is only noticed when run
     * calls onComplete and throws NullPointerException.
     */
    public ActionRunnable(final CompletionCallback completionCallback, final int kind) {
        this.kind = kind;
        this.action = completionCallback;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.onComplete();
                return;
            case 1:
                action.onComplete();
                return;
            case 2:
                action.onComplete();
                return;
            case 3:
                action.onComplete();
                return;
            case 4:
                action.onComplete();
                return;
            case 5:
                action.onComplete();
                return;
            case 6:
                action.onComplete();
                return;
            default:
                action.onComplete();
                return;
        }
    }
}
