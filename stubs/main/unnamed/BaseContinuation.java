// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: a state machine frame with the resume loop.
package unnamed;

public abstract class BaseContinuation implements Continuation {
    /** Where the result goes once invokeSuspend returns something other than COROUTINE_SUSPENDED. */
    public final Continuation completion;

    protected BaseContinuation(Continuation completion) {
        this.completion = completion;
    }

    /** Runs the state machine from its saved label with result; returns COROUTINE_SUSPENDED or the final value. */
    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyContext.INSTANCE;
    }

    /**
     * Resumes this frame and then every enclosing frame that completes in turn, in a loop rather than by
     * recursion; the first frame that is not a BaseContinuation gets the final result.
     */
    @Override
    public void resumeWith(Object result) {
        BaseContinuation current = this;
        Object param = result;
        while (true) {
            Continuation next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return;
            } catch (Throwable t) {
                outcome = new Failure(t, false);
            }
            if (next instanceof BaseContinuation) {
                current = (BaseContinuation) next;
                param = outcome;
            } else {
                if (next == null) {
                    ResultKt.throwOnFailure(outcome);
                    return;
                }
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
