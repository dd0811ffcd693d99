package unnamed;

import android.content.Context;

/** App Lock under its compiled name (see AppLock): b the on/off state, a checks a PIN, c hashes, e the lock-out left. */
public final class hf extends AppLock {
    public static final MutableState b = AppLock.ENABLED;

    private hf() {
    }

    public static boolean a(Context context, String pin) {
        return checkPin(context, pin);
    }

    public static String c(String pin, byte[] salt) {
        return hashPin(pin, salt);
    }

    public static long e(Context context) {
        return lockoutRemaining(context);
    }
}
