// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated short name; g invoke, o create, q invokeSuspend).
package unnamed;

public abstract class bu1 extends SuspendLambda {
    public bu1(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object g(Object receiver, Object continuation);

    public abstract Continuation o(Continuation completion, Object value);

    @Override
    public abstract Object q(Object result);

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return g(receiver, continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return (Continuation) o((Continuation) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
