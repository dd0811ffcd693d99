// Stand-in for the suspend lambda transformLatest launches per value (obfuscated short name): runs the transform on it.
package unnamed;

import kotlin.Unit;

public final class bo extends SuspendLambda {
    public final fo transform;
    public final m70 collector;
    public final Object value;
    public int label;

    public bo(fo transform, m70 collector, Object value, Continuation completion) {
        super(2, completion);
        this.transform = transform;
        this.collector = collector;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((bo) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new bo(transform, collector, this.value, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = transform.e(collector, value, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
