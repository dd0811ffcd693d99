// Stand-in for the suspend lambda a LaunchedEffect runs (a SuspendLambda that is also a Kotlin Function2 of scope and continuation).
package unnamed;

public abstract class EffectBlock extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    protected EffectBlock(Continuation completion) {
        super(2, completion);
    }

    /** True once the effect left the composition or its job was cancelled. */
    protected boolean isEffectCancelled() {
        return !Coroutines.isActive(getContext());
    }
}
