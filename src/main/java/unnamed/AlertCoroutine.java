package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The alert screen's background jobs, launched in the screen's scope. Each runs its network work
 * on a background thread, then resumes on the main looper to update the screen's states.
 * 0: link with a code (arg), then onDone gets null or the error text.
 * 1: unlink this phone: tell the server, wipe the "alerts" preferences and cancel the job.
 * 2: save the alert preferences (arg, a JSONObject), then reload the state.
 */
public final class AlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final Object arg;
    public final ValueHolder linked;
    public final ValueHolder state;
    /** Kind 1: the "show settings" state, closed after unlinking. */
    public final ValueHolder extra;
    /** Kind 0: gets null when linked, else the error text. */
    public final Callback onDone;
    public int label;

    public AlertCoroutine(int kind, Context context, Object arg, ValueHolder linked, ValueHolder state, ValueHolder extra,
            Callback onDone, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.context = context;
        this.arg = arg;
        this.linked = linked;
        this.state = state;
        this.extra = extra;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((AlertCoroutine) create((Continuation) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new AlertCoroutine(kind, context, arg, linked, state, extra, onDone, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            return runOffMain(this, this::work);
        }
        if (label != 1) throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        label = 2;
        Throwable failure = ResultKt.exceptionOrNull(result);
        switch (kind) {
            case 0: {
                String error = failure != null ? networkError(failure) : (String) result;
                if (error == null) {
                    linked.setValue(Boolean.TRUE);
                    state.setValue(AlertSync.loadState(context));
                }
                if (onDone != null) onDone.invoke(error);
                break;
            }
            case 1:
                if (extra != null) extra.setValue(Boolean.FALSE);
                linked.setValue(AlertSync.isLinked(context));
                state.setValue(AlertSync.loadState(context));
                break;
            default:
                if (failure != null || !Boolean.TRUE.equals(result)) {
                    Log2.show("Could not save the alert settings. Check the phone's internet.");
                }
                state.setValue(AlertSync.loadState(context));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The blocking part, on a background thread. */
    private Object work() throws Exception {
        switch (kind) {
            case 0:
                return AlertSync.link(context, (String) arg);
            case 1:
                unlink(context);
                return Unit.INSTANCE;
            default:
                // Mode 0 of UpdateDownloader hands the JSON to AlertSync.savePrefs and answers the ok flag.
                return new UpdateDownloader(context, (JSONObject) arg, null, 0).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Tells the server (best effort), then forgets the token and everything cached, and stops the periodic job. */
    public static void unlink(Context context) {
        String token = AlertSync.getToken(context);
        if (!token.isEmpty()) {
            try {
                AlertSync.post(new JSONObject().put("act", "unlink").put("token", token));
            } catch (Exception ignored) {
                // Unlinking on the phone goes on without the server.
            }
        }
        context.getSharedPreferences("alerts", 0).edit().clear().apply();
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (js != null) js.cancel(4711);
    }

    /** The text shown for a failed request. */
    public static String networkError(Throwable t) {
        if (t instanceof IOException) return "Could not reach vendo-alerts.example. Check the phone's internet.";
        String m = t.getMessage();
        return m == null || m.isEmpty() ? t.getClass().getSimpleName() : m;
    }

    /**
     * Runs work on a new background thread and resumes continuation with its result (or its
     * failure) on the main looper; returns COROUTINE_SUSPENDED.
     */
    public static Object runOffMain(final Continuation continuation, final Callable<Object> work) {
        Thread thread = new Thread(() -> {
            Object outcome;
            try {
                outcome = work.call();
            } catch (Throwable t) {
                outcome = ResultKt.createFailure(t);
            }
            final Object done = outcome;
            new Handler(Looper.getMainLooper()).post(() -> continuation.resumeWith(done));
        }, "alerts-work");
        thread.setDaemon(true);
        thread.start();
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
