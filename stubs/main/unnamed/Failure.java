// Stand-in for kotlin.Result.Failure / kotlinx.coroutines.CompletedExceptionally: a result that is an exception.
package unnamed;

public class Failure {
    public final Throwable cause;
    /** Whether the exception was already handled (CompletedExceptionally.handled). */
    public volatile boolean handled;

    public Failure(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    public Failure(Throwable cause) {
        this(cause, false);
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ")";
    }
}
