package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.dallanix.owner.MainActivity;

/**
 * The lock screen's first effect: when biometrics are ready, the screen belongs to MainActivity and no lock-out
 * runs, the fingerprint/face prompt opens at once; success unlocks the app.
 */
public final class BiometricPromptEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean biometricReady;
    public final MainActivity activity;
    public final CompletionCallback onUnlocked;
    public final MutableLongState lockout;

    public BiometricPromptEffect(boolean biometricReady, MainActivity activity, CompletionCallback onUnlocked, MutableLongState lockout,
            Continuation completion) {
        super(2, completion);
        this.biometricReady = biometricReady;
        this.activity = activity;
        this.onUnlocked = onUnlocked;
        this.lockout = lockout;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BiometricPromptEffect) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BiometricPromptEffect(biometricReady, activity, onUnlocked, lockout, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (biometricReady && activity != null && lockout.getLongValue() == 0L) {
            UnlockAction.showPrompt(activity, false, onUnlocked);
        }
        return Unit.INSTANCE;
    }
}
