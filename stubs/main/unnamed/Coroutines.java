// Stand-in for kotlinx.coroutines' builders (launch, withContext, delay) over this project's continuation classes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * A block is a two-argument suspend function (a Kotlin Function2, a SuspendLambda) called as
 * block(receiver, continuation), or a one-argument one (Function1) called as block(continuation).
 * It returns COROUTINE_SUSPENDED and later resumes its continuation, or returns its value at once.
 * Coroutines whose context has no dispatcher run on the main looper (the app's scopes are UI scopes).
 */
public final class Coroutines {
    private static Handler mainHandler;

    private Coroutines() {
    }

    public static Dispatcher dispatcherOf(CoroutineContext context) {
        return context == null ? null : (Dispatcher) context.get(Dispatcher.KEY);
    }

    static synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    /** Throws the job's CancellationException when the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        Job job = context == null ? null : (Job) context.get(Job.KEY);
        if (job != null && !job.isActive()) throw job.getCancellationException();
    }

    public static boolean isActive(CoroutineContext context) {
        Job job = context == null ? null : (Job) context.get(Job.KEY);
        return job == null || job.isActive();
    }

    /**
     * Resumes continuation with value on the continuation's dispatcher (at once when no dispatch is needed).
     * A continuation whose job was cancelled meanwhile gets the CancellationException instead of a value.
     */
    public static void resume(Continuation continuation, Object value) {
        CoroutineContext context = continuation.getContext();
        Runnable run = () -> {
            Object v = value;
            if (!(v instanceof Failure)) {
                Job job = (Job) context.get(Job.KEY);
                if (job != null && !job.isActive() && !job.isCompleted()) v = new Failure(job.getCancellationException(), false);
            }
            continuation.resumeWith(v);
        };
        Dispatcher dispatcher = dispatcherOf(context);
        if (dispatcher == null || !dispatcher.isDispatchNeeded(context)) {
            run.run();
        } else {
            dispatcher.dispatch(context, run);
        }
    }

    /** Calls block(receiver, completion) or block(completion); returns COROUTINE_SUSPENDED or the value. */
    @SuppressWarnings("unchecked")
    public static Object callBlock(Object block, Object receiver, Continuation completion) {
        if (!(block instanceof BaseContinuation) && CoroutineBridge.isKotlinSuspend(block)) {
            return CoroutineBridge.start(block, receiver, completion);
        }
        if (block instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2<Object, Object, Object>) block).invoke(receiver, completion);
        }
        if (block instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(completion);
        }
        if (block instanceof Runnable) {
            ((Runnable) block).run();
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Not a suspend block: " + block);
    }

    /** Runs block with coroutine as receiver and completion, until it suspends or ends. */
    public static void startBody(Object block, JobSupport coroutine) {
        if (!coroutine.isActive()) {
            coroutine.resumeWith(new Failure(coroutine.getCancellationException(), false));
            return;
        }
        Object result;
        try {
            result = callBlock(block, coroutine, coroutine);
        } catch (Throwable t) {
            coroutine.resumeWith(new Failure(t, false));
            return;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) coroutine.resumeWith(result);
    }

    /** A context with a dispatcher: the main looper's when context has none. */
    static CoroutineContext withDefaultDispatcher(CoroutineContext context) {
        if (dispatcherOf(context) != null) return context;
        return context.plus(Dispatchers.MAIN);
    }

    /**
     * launch: starts block in a new child job of scope (context added to the scope's), posted to its
     * dispatcher. Returns the job.
     */
    public static JobSupport launch(CoroutineScope scope, CoroutineContext context, Object block) {
        CoroutineContext parent = scope == null ? EmptyContext.INSTANCE : scope.getCoroutineContext();
        if (parent == null) parent = EmptyContext.INSTANCE;
        CoroutineContext merged = withDefaultDispatcher(context == null ? parent : parent.plus(context));
        JobSupport coroutine = new JobSupport(merged);
        CoroutineContext started = coroutine.getCoroutineContext();
        Dispatcher dispatcher = dispatcherOf(started);
        Runnable start = () -> startBody(block, coroutine);
        if (dispatcher == Dispatchers.UNCONFINED) start.run();
        else dispatcher.dispatch(started, start);
        return coroutine;
    }

    /** A scope with its own job (a child of context's job, if any), as CoroutineScope(context) makes it. */
    public static CoroutineScope scope(CoroutineContext context) {
        CoroutineContext base = context == null ? EmptyContext.INSTANCE : context;
        return new ScopeImpl(new JobImpl(base).getCoroutineContext());
    }

    /** withContext: runs block in context (usually another dispatcher), then resumes the caller on its own. */
    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        CoroutineContext old = continuation.getContext();
        CoroutineContext merged = context == null ? old : old.plus(context);
        ensureActive(merged);
        ScopeCoroutine coroutine = new ScopeCoroutine(merged, continuation);
        Dispatcher oldDispatcher = dispatcherOf(old);
        Dispatcher newDispatcher = dispatcherOf(merged);
        if (newDispatcher == null || newDispatcher == oldDispatcher || newDispatcher == Dispatchers.UNCONFINED) {
            startBody(block, coroutine);
        } else {
            newDispatcher.dispatch(coroutine.getCoroutineContext(), () -> startBody(block, coroutine));
        }
        return coroutine.getResultOrSuspend();
    }

    /** delay: resumes continuation after millis (on the main looper's clock when that is its dispatcher). */
    public static Object delay(long millis, Continuation continuation) {
        if (millis <= 0) {
            ensureActive(continuation.getContext());
            return Unit.INSTANCE;
        }
        CancellableResume waiter = new CancellableResume(continuation);
        Dispatcher dispatcher = dispatcherOf(continuation.getContext());
        if (dispatcher == Dispatchers.MAIN) {
            Handler handler = mainHandler();
            Runnable tick = () -> waiter.resume(Unit.INSTANCE);
            handler.postDelayed(tick, millis);
            waiter.onCancel(() -> handler.removeCallbacks(tick));
        } else {
            Handle handle = DelayedScheduler.DEFAULT.schedule(millis, () -> waiter.resume(Unit.INSTANCE));
            waiter.onCancel(handle::dispose);
        }
        return waiter.getResult();
    }

    /** The cancellation a cancelled continuation is resumed with. */
    static CancellationException cancellation(String message) {
        return new CancellationException(message);
    }

    /** A scope over a fixed context. */
    static final class ScopeImpl implements CoroutineScope {
        private final CoroutineContext context;

        ScopeImpl(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ")";
        }
    }
}
