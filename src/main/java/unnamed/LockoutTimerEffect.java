package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lock screen's count-down: while a lock-out runs, refreshes lockout (ms left) once a second from the
 * preferences, until it reaches 0. Launched again whenever lockout changes.
 */
public final class LockoutTimerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableLongState lockout;
    public final int kind;
    private int label;

    public LockoutTimerEffect(Context context, MutableLongState lockout, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.lockout = lockout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LockoutTimerEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LockoutTimerEffect(context, lockout, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                lockout.setLongValue(Prefs.lockoutRemaining(context));
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        long left = lockout.getLongValue();
        if (left <= 0L) return Unit.INSTANCE;
        // Wake when the shown whole second changes (the screen rounds up), at most a second from now.
        long wait = left % 1000L;
        if (wait == 0L) wait = 1000L;
        label = 1;
        Object delayed = Coroutines.delay(wait, this);
        if (delayed == suspended) return suspended;
        return invokeSuspend(Unit.INSTANCE);
    }
}
