// Stand-in for the suspend lambda transformLatest launches per value (obfuscated short name): runs the transform on it.
package unnamed;

import kotlin.Unit;

public final class bo extends bu1 {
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
    public Object g(Object scope, Object completion) {
        return ((bo) o((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new bo(transform, collector, this.value, completion);
    }

    @Override
    public Object q(Object result) {
        switch (label) {
            case 0: {
                d90.N(result);
                label = 1;
                Object outcome = transform.e(collector, value, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return outcome;
                return Unit.INSTANCE;
            }
            case 1:
                d90.N(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
