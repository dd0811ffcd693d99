// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: a continuation resumed through its dispatcher.
package unnamed;

/**
 * Wraps continuation so that resumes go through dispatcher: posted when dispatch is needed, else run in
 * place. state and resumeMode hold a posted result; countOrElement is the thread-context state.
 */
public class DispatchedContinuation implements Continuation, Runnable {
    public final Dispatcher dispatcher;
    public final BaseContinuation continuation;
    public Object state;
    public int resumeMode;
    public Object countOrElement;

    public DispatchedContinuation(Dispatcher dispatcher, BaseContinuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    /** Resumes the wrapped continuation, posting the result through the dispatcher when it asks for that. */
    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            state = result;
            resumeMode = 0;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }

    /** Runs a posted resume. */
    @Override
    public void run() {
        Object result = state;
        state = null;
        continuation.resumeWith(result);
    }

    /** An exception thrown by the resume itself is a bug in the coroutine machinery: reported on this thread. */
    public void handleFatalException(Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, new IllegalStateException("Fatal exception in coroutines machinery", exception));
        } else {
            throw new IllegalStateException("Fatal exception in coroutines machinery", exception);
        }
    }
}
