// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated short name; q is invokeSuspend).
package unnamed;

public abstract class tu extends BaseContinuation {
    public tu(Continuation completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }

    /** A frame for completion: completion itself when it is a tu, else a pass-through frame that forwards the result to it. */
    public static tu of(Continuation completion) {
        if (completion instanceof tu) return (tu) completion;
        return new tu(completion) {
            @Override
            public Object q(Object result) {
                return result;
            }
        };
    }
}
