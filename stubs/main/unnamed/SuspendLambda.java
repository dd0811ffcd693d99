// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: a suspend lambda that is its own state machine (a ContinuationImpl).
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class SuspendLambda extends ContinuationImpl implements Function2<Object, Object, Object> {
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
    public abstract Object invokeSuspend(Object result);
}
