// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated short name; g invoke, o create, q invokeSuspend).
package unnamed;

public abstract class bu1 extends SuspendLambda {
    public bu1(int arity, su completion) {
        super(arity, completion);
    }

    @Override
    public abstract Object g(Object receiver, Object continuation);

    public abstract su o(su completion, Object value);

    @Override
    public abstract Object q(Object result);

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return g(receiver, continuation);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
        return (CoroutineContinuation) o((su) completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return q(result);
    }
}
