// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda that is its own state machine (a ContinuationImpl).
package unnamed;

public abstract class SuspendLambda extends tu implements mc0 {
    /** Number of parameters of invoke, the continuation included. */
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** Starts a fresh copy (through create) with the receiver and continuation, and runs it to its first suspension. */
    @Override
    public abstract Object invoke(Object receiver, Object continuation);

    @Override
    public Object g(Object receiver, Object continuation) {
        return invoke(receiver, continuation);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public Object q(Object result) {
        return invokeSuspend(result);
    }
}
