// Stand-in for kotlinx.coroutines' DispatchedCoroutine (withContext): runs a block as a child job and hands its result back to the caller.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScopeCoroutine extends JobSupport {
    /** The caller's continuation, resumed on the caller's dispatcher when the block is done. */
    public final Continuation caller;
    /** 0: undecided; 1: the caller suspended; 2: the block finished before the caller returned. */
    private final AtomicInteger decision = new AtomicInteger();
    private volatile Object syncResult;

    public ScopeCoroutine(CoroutineContext context, Continuation caller) {
        super(context, true);
        this.caller = caller;
    }

    @Override
    protected void onCompleted(Object result) {
        syncResult = result;
        if (decision.compareAndSet(0, 2)) return;
        Coroutines.resume(caller, result);
    }

    /** COROUTINE_SUSPENDED, or the block's value when it is already done (a failure is thrown). */
    public Object getResultOrSuspend() {
        if (decision.compareAndSet(0, 1)) return CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value = syncResult;
        ResultKt.throwOnFailure(value);
        Coroutines.ensureActive(caller.getContext());
        return value;
    }
}
