// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl.
package unnamed;

public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** A frame for completion: completion itself when it is a ContinuationImpl, else a pass-through frame that forwards the result to it. */
    public static ContinuationImpl of(Continuation completion) {
        if (completion instanceof ContinuationImpl) return (ContinuationImpl) completion;
        return new ContinuationImpl(completion) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }
}
