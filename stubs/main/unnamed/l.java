// Stand-in for the suspend block sampleDuration scrolls with (obfuscated short name): scrolls by delta and keeps what was consumed.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class l extends SuspendLambda {
    public final ok1 scrollable;
    public final long delta;
    public final Ref.LongRef accumulated;
    public final int kind;
    public Object receiver;
    public int label;

    public l(ok1 scrollable, long delta, Ref.LongRef accumulated, Continuation completion, int kind) {
        super(2, completion);
        this.scrollable = scrollable;
        this.delta = delta;
        this.accumulated = accumulated;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((l) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        l copy = new l(scrollable, delta, accumulated, completion, kind);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        // The scroll scope consumes what it can of delta; the consumed part is what the caller reports.
        accumulated.element = ((yx) receiver).scrollBy(delta);
        return Unit.INSTANCE;
    }
}
