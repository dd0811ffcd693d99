// Stand-in for kotlinx.coroutines.Job: a cancellable piece of work with a life cycle, found in a context under KEY.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public interface Job extends Element {
    Key KEY = new Key() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    @Override
    default Key getKey() {
        return KEY;
    }

    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    /** The exception a coroutine of this job is resumed with once the job is cancelled. */
    CancellationException getCancellationException();

    /** Cancels this job and its children; a null cause means a plain JobCancellationException. */
    void cancel(CancellationException cause);

    /** Runs handler (with the failure cause or null) once the job completes; the returned Runnable removes it. */
    Runnable invokeOnCompletion(Function1<Object, Object> handler);

    /** Runs handler (with the cause) as soon as this job starts cancelling; by default, on completion. */
    default Runnable invokeOnCancelling(Function1<Object, Object> handler) {
        return invokeOnCompletion(handler);
    }

    /** Suspends until this job is complete. */
    Object join(Continuation continuation);
}
