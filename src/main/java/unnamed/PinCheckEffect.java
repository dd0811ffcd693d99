package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The lock screen's PIN check, launched again whenever the typed PIN changes. At 6 digits: the right PIN
 * unlocks the app (onUnlocked); a wrong one updates the lock-out, shows "Wrong PIN" unless it started one, and
 * clears the dots after 250 ms. During a lock-out the PIN is not checked and is cleared.
 */
public final class PinCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final CompletionCallback onUnlocked;
    public final MutableState pin;
    public final MutableLongState lockout;
    public final MutableState error;
    private int label;

    public PinCheckEffect(Context context, CompletionCallback onUnlocked, MutableState pin, MutableLongState lockout, MutableState error,
            Continuation completion) {
        super(2, completion);
        this.context = context;
        this.onUnlocked = onUnlocked;
        this.pin = pin;
        this.lockout = lockout;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PinCheckEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PinCheckEffect(context, onUnlocked, pin, lockout, error, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String typed = (String) pin.getValue();
                if (typed.length() < 6) return Unit.INSTANCE;
                if (Prefs.lockoutRemaining(context) > 0L) {
                    lockout.setLongValue(Prefs.lockoutRemaining(context));
                    pin.setValue("");
                    return Unit.INSTANCE;
                }
                if (AppLock.checkPin(context, typed)) {
                    error.setValue(null);
                    pin.setValue("");
                    onUnlocked.invoke();
                    return Unit.INSTANCE;
                }
                lockout.setLongValue(Prefs.lockoutRemaining(context));
                error.setValue(lockout.getLongValue() > 0L ? null : "Wrong PIN");
                label = 1;
                // The sixth dot stays filled for a moment before the dots clear.
                if (Coroutines.delay(250L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                pin.setValue("");
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                pin.setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
