// Stand-in for androidx.biometric.BiometricManager: this stand-in device has no enrolled fingerprint or face.
package unnamed;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    public final BiometricInjector injector;

    public BiometricManager(BiometricInjector injector) {
        this.injector = injector;
    }

    /** canAuthenticate(BIOMETRIC_WEAK): the stand-in answers "none enrolled" (a device feature it does not have). */
    public int canAuthenticate() {
        return BIOMETRIC_ERROR_NONE_ENROLLED;
    }

    public int canAuthenticate(int authenticators) {
        return canAuthenticate();
    }
}
