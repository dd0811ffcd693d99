// Stand-in for kotlinx.coroutines.CancellableContinuationImpl: resumes a suspended continuation once, with a value or, if its job is cancelled first, with the CancellationException.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

public final class CancellableResume {
    public final Continuation continuation;
    private final AtomicBoolean done = new AtomicBoolean();
    private final AtomicReference<Runnable> cleanup = new AtomicReference<>();
    private volatile boolean cancelled;
    private final Runnable jobRegistration;
    /** 0: the suspending call has not returned yet; 1: it returned COROUTINE_SUSPENDED; 2: resumed before that. */
    private final AtomicInteger decision = new AtomicInteger();
    private volatile Object syncResult;

    public CancellableResume(Continuation continuation) {
        this.continuation = continuation;
        Job job = (Job) continuation.getContext().get(Job.KEY);
        jobRegistration = job == null ? null : job.invokeOnCancelling(cause -> {
            cancel(cause instanceof Throwable ? (Throwable) cause : null);
            return Unit.INSTANCE;
        });
    }

    /** True until resumed or cancelled. */
    public boolean isActive() {
        return !done.get();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** Resumes with value (a Failure resumes with its exception); false when already resumed or cancelled. */
    public boolean resume(Object value) {
        if (!done.compareAndSet(false, true)) return false;
        if (jobRegistration != null) jobRegistration.run();
        deliver(value);
        return true;
    }

    /** Resumes with a CancellationException and runs the onCancel cleanup; false when already resumed. */
    public boolean cancel(Throwable cause) {
        if (!done.compareAndSet(false, true)) return false;
        cancelled = true;
        if (jobRegistration != null) jobRegistration.run();
        Runnable c = cleanup.getAndSet(null);
        if (c != null) c.run();
        Job job = (Job) continuation.getContext().get(Job.KEY);
        Throwable exception;
        if (job != null && !job.isActive()) {
            exception = job.getCancellationException();
        } else if (cause instanceof CancellationException) {
            exception = cause;
        } else {
            CancellationException ce = new CancellationException("Continuation was cancelled");
            if (cause != null) ce.initCause(cause);
            exception = ce;
        }
        deliver(new Failure(exception, false));
        return true;
    }

    private void deliver(Object value) {
        syncResult = value;
        if (decision.compareAndSet(0, 2)) return;
        Coroutines.resume(continuation, value);
    }

    /**
     * What the suspending function returns: COROUTINE_SUSPENDED, or the value when it was already resumed
     * on the caller's stack (then a Failure is thrown, like a resumed exception).
     */
    public Object getResult() {
        if (decision.compareAndSet(0, 1)) return CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value = syncResult;
        ResultKt.throwOnFailure(value);
        Coroutines.ensureActive(continuation.getContext());
        return value;
    }

    /** Runs action if this is cancelled (at once if it already was): removes a timer, a waiter, ... */
    public void onCancel(Runnable action) {
        cleanup.set(action);
        if (cancelled) {
            Runnable c = cleanup.getAndSet(null);
            if (c != null) c.run();
        }
    }
}
