// Stand-in for the suspend lambda launched per channel element (obfuscated short name): runs the handler on that element.
package unnamed;

import kotlin.Unit;

/**
 * Each create call builds a fresh instance with the same captured values; invokeSuspend calls
 * handler.a once, and on resume at label 1 rethrows any failure or returns Unit.
 */
public final class z4 extends SuspendLambda {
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
    public Object invoke(Object scope, Object completion) {
        return ((z4) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new z4(element, handler, firstState, secondState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = handler.a(element, firstState, secondState, this);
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
