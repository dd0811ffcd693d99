package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager.Authenticators;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import kotlin.Unit;

import net.dallanix.owner.MainActivity;

/**
 * The lock screen's two other ways in: kind 0 the fingerprint/face key, kind 1 "Use phone screen lock"
 * (the phone's own PIN, pattern or fingerprint). Success runs onUnlocked.
 */
public final class UnlockAction implements CompletionCallback {
    public final MainActivity activity;
    public final CompletionCallback onUnlocked;
    public final int kind;

    public UnlockAction(MainActivity activity, CompletionCallback onUnlocked, int kind) {
        this.activity = activity;
        this.onUnlocked = onUnlocked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showPrompt(activity, kind == 1, onUnlocked);
        return Unit.INSTANCE;
    }

    /**
     * Shows the system prompt: biometrics only, or (deviceCredential) biometrics or the phone's screen lock.
     * Success runs onUnlocked on the main thread; an error or cancel leaves the app locked.
     */
    public static void showPrompt(Activity activity, boolean deviceCredential, CompletionCallback onUnlocked) {
        if (activity == null) return;
        try {
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                    .setTitle("Unlock " + activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                    .setConfirmationRequired(false);
            if (deviceCredential) {
                builder.setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK | Authenticators.DEVICE_CREDENTIAL);
            } else {
                builder.setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK);
                builder.setNegativeButton("Use PIN", activity.getMainExecutor(), (dialog, which) -> { });
            }
            builder.build().authenticate(new CancellationSignal(), activity.getMainExecutor(),
                    new BiometricPrompt.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            onUnlocked.invoke();
                        }
                    });
        } catch (RuntimeException e) {
            // No prompt on this device (no screen lock or biometric service): the PIN stays the way in.
            android.util.Log.w("AppLock", "Cannot show the unlock prompt", e);
        }
    }
}
