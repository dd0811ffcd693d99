// Stand-in for the suspend lambda launched per channel element (obfuscated short name): runs the handler on that element.
package unnamed;

import kotlin.Unit;

public final class z4 extends bu1 {
    public final Object element;
    public final cc handler;
    public final Object firstState;
    public final Object secondState;
    public int label;

    public z4(Object element, cc handler, Object firstState, Object secondState, Continuation completion) {
        super(2, completion);
        this.element = element;
        this.handler = handler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public Object g(Object scope, Object completion) {
        return ((z4) o((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new z4(element, handler, firstState, secondState, completion);
    }

    @Override
    public Object q(Object result) {
        switch (label) {
            case 0: {
                d90.N(result);
                label = 1;
                Object outcome = handler.a(element, firstState, secondState, this);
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
