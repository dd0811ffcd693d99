// Stand-in for kotlinx.coroutines.JobSupport / AbstractCoroutine: a coroutine's job, its scope and the continuation its body ends in.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Life cycle: active while the body runs, then completing until every child is done, then complete.
 * cancel() marks it cancelled, cancels the children and wakes every suspension point registered with
 * invokeOnCancelling, so that the body resumes with a CancellationException. A child that fails with
 * another exception cancels its parent (unless the child is scoped: withContext hands its failure to the
 * caller instead). A root coroutine that fails hands the exception to the thread's uncaught handler.
 */
public class JobSupport implements Job, Continuation, CoroutineScope {
    private static final int ACTIVE = 0;
    private static final int DONE = 2;

    protected final CoroutineContext context;
    protected final Job parent;
    /** A scoped coroutine (withContext) reports its failure through its result, not to its parent. */
    protected final boolean scoped;

    private final Object lock = new Object();
    private int state = ACTIVE;
    private boolean bodyDone;
    private boolean cancelled;
    private Throwable rootCause;
    private Object bodyResult;
    private Object finalResult;
    private final List<JobSupport> children = new ArrayList<>();
    private final List<Function1<Object, Object>> completionHandlers = new ArrayList<>();
    private final List<Function1<Object, Object>> cancelHandlers = new ArrayList<>();
    private Runnable parentRegistration;

    public JobSupport(CoroutineContext parentContext, boolean scoped) {
        if (parentContext == null) parentContext = EmptyContext.INSTANCE;
        this.parent = (Job) parentContext.get(Job.KEY);
        this.scoped = scoped;
        this.context = parentContext.plus(this);
        if (parent instanceof JobSupport) {
            ((JobSupport) parent).attachChild(this);
        } else if (parent != null) {
            // A parent that is not a JobSupport cancels this job only once that parent completes
            // with a cause, not as soon as it starts cancelling as kotlinx's attachChild arranges;
            // this job's own failure also never reaches such a parent, since tryFinish sends it to
            // handleUncaught instead.
            parentRegistration = parent.invokeOnCompletion(cause -> {
                if (cause != null) cancelInternal(new JobCancellationException("Parent job is Cancelling", (Throwable) cause, parent));
                return Unit.INSTANCE;
            });
            if (!parent.isActive()) cancelInternal(parent.getCancellationException());
        }
    }

    public JobSupport(CoroutineContext parentContext) {
        this(parentContext, false);
    }

    // ---- scope and continuation ----

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** The body ended with result (a value or a Failure). */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = result instanceof Failure ? ((Failure) result).cause : null;
        synchronized (lock) {
            if (bodyDone) return;
            bodyDone = true;
            bodyResult = result;
        }
        if (failure != null && !(failure instanceof CancellationException)) {
            cancelInternal(failure);
        }
        tryFinish();
    }

    // ---- Job ----

    @Override
    public boolean isActive() {
        synchronized (lock) {
            return state == ACTIVE && !cancelled;
        }
    }

    @Override
    public boolean isCompleted() {
        synchronized (lock) {
            return state == DONE;
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled || (state == DONE && finalResult instanceof Failure);
        }
    }

    @Override
    public CancellationException getCancellationException() {
        synchronized (lock) {
            if (cancelled || finalResult instanceof Failure) {
                Throwable cause = rootCause != null ? rootCause : ((Failure) finalResult).cause;
                if (cause instanceof CancellationException) return (CancellationException) cause;
                return new JobCancellationException(state == DONE ? "Job was cancelled" : "Job is cancelling", cause, this);
            }
            if (state == DONE) return new JobCancellationException("Job has completed normally", null, this);
        }
        throw new IllegalStateException("Job is still active: " + this);
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelInternal(cause != null ? cause : new JobCancellationException("Job was cancelled", null, this));
    }

    /** Cancels with cause (a CancellationException, or the failure of this job or one of its children). */
    public boolean cancelInternal(Throwable cause) {
        List<JobSupport> kids;
        List<Function1<Object, Object>> handlers;
        synchronized (lock) {
            if (state == DONE || cancelled) return false;
            cancelled = true;
            rootCause = cause;
            kids = new ArrayList<>(children);
            handlers = new ArrayList<>(cancelHandlers);
            cancelHandlers.clear();
        }
        for (JobSupport child : kids) {
            child.cancelInternal(cause instanceof CancellationException ? cause
                    : new JobCancellationException("Parent job is Cancelling", cause, this));
        }
        for (Function1<Object, Object> handler : handlers) {
            runHandler(handler, cause);
        }
        tryFinish();
        return true;
    }

    @Override
    public Runnable invokeOnCompletion(Function1<Object, Object> handler) {
        Object result;
        synchronized (lock) {
            if (state != DONE) {
                completionHandlers.add(handler);
                return () -> {
                    synchronized (lock) {
                        completionHandlers.remove(handler);
                    }
                };
            }
            result = finalResult;
        }
        runHandler(handler, result instanceof Failure ? ((Failure) result).cause : null);
        return () -> {
        };
    }

    /** Runs handler with the cause as soon as this job is cancelled (at once if it already is). */
    @Override
    public Runnable invokeOnCancelling(Function1<Object, Object> handler) {
        Throwable cause;
        synchronized (lock) {
            if (!cancelled && state != DONE) {
                cancelHandlers.add(handler);
                return () -> {
                    synchronized (lock) {
                        cancelHandlers.remove(handler);
                    }
                };
            }
            // A job that completed without being cancelled never runs handler here, whereas
            // kotlinx's invokeOnCompletion with onCancelling set runs it at once with a null
            // cause.
            if (!cancelled) return () -> {
            };
            cause = rootCause;
        }
        runHandler(handler, cause);
        return () -> {
        };
    }

    @Override
    public Object join(Continuation continuation) {
        if (isCompleted()) {
            Coroutines.ensureActive(continuation.getContext());
            return Unit.INSTANCE;
        }
        CancellableResume waiter = new CancellableResume(continuation);
        Runnable remove = invokeOnCompletion(cause -> {
            waiter.resume(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        waiter.onCancel(remove);
        return waiter.getResult();
    }

    /** Short name of join. */
    public Object z(Continuation continuation) {
        return join(continuation);
    }

    /** The children still attached (not yet complete). */
    public List<JobSupport> getChildren() {
        synchronized (lock) {
            return new ArrayList<>(children);
        }
    }

    /** The body's result once complete (a value or a Failure), else null. */
    public Object getResult() {
        synchronized (lock) {
            return finalResult;
        }
    }

    // ---- children ----

    void attachChild(JobSupport child) {
        Throwable cause = null;
        synchronized (lock) {
            if (state == DONE || cancelled) {
                cause = rootCause != null ? rootCause : new JobCancellationException("Parent job is Completed", null, this);
            } else {
                children.add(child);
            }
        }
        if (cause != null) {
            child.cancelInternal(cause instanceof CancellationException ? cause
                    : new JobCancellationException("Parent job is Cancelling", cause, this));
        }
    }

    private void childCompleted(JobSupport child, Object childResult) {
        synchronized (lock) {
            children.remove(child);
        }
        if (!child.scoped && childResult instanceof Failure) {
            Throwable cause = ((Failure) childResult).cause;
            if (!(cause instanceof CancellationException)) cancelInternal(cause);
        }
        tryFinish();
    }

    private void tryFinish() {
        Object result;
        List<Function1<Object, Object>> handlers;
        synchronized (lock) {
            if (state == DONE || !bodyDone || !children.isEmpty()) return;
            state = DONE;
            // A failed body wins over an earlier cancel cause, such as a child's exception, which
            // is then dropped; kotlinx keeps the first non-cancellation exception as the root and
            // adds the later ones to it as suppressed.
            if (bodyResult instanceof Failure) {
                result = bodyResult;
            } else if (cancelled) {
                result = new Failure(rootCause, false);
            } else {
                result = bodyResult;
            }
            finalResult = result;
            handlers = new ArrayList<>(completionHandlers);
            completionHandlers.clear();
            cancelHandlers.clear();
        }
        Throwable cause = result instanceof Failure ? ((Failure) result).cause : null;
        for (Function1<Object, Object> handler : handlers) {
            runHandler(handler, cause);
        }
        if (parentRegistration != null) parentRegistration.run();
        onCompleted(result);
        if (parent instanceof JobSupport) {
            ((JobSupport) parent).childCompleted(this, result);
        } else if (!scoped && cause != null && !(cause instanceof CancellationException)) {
            handleUncaught(cause);
        }
    }

    /** Called once when this job is complete, with the body's value or a Failure. */
    protected void onCompleted(Object result) {
    }

    protected void handleUncaught(Throwable cause) {
        // The context's CoroutineExceptionHandler is never consulted, which kotlinx's
        // handleCoroutineException tries before falling back to the thread's handler.
        Thread t = Thread.currentThread();
        Thread.UncaughtExceptionHandler h = t.getUncaughtExceptionHandler();
        if (h != null) h.uncaughtException(t, cause);
        else cause.printStackTrace();
    }

    private static void runHandler(Function1<Object, Object> handler, Throwable cause) {
        try {
            handler.invoke(cause);
        } catch (Throwable t) {
            Thread th = Thread.currentThread();
            th.getUncaughtExceptionHandler().uncaughtException(th, t);
        }
    }

    @Override
    public String toString() {
        String s;
        synchronized (lock) {
            s = state == DONE ? (finalResult instanceof Failure ? "Cancelled" : "Completed")
                    : cancelled ? "Cancelling" : bodyDone ? "Completing" : "Active";
        }
        return getClass().getSimpleName() + "{" + s + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
