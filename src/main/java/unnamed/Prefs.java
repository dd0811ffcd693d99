package unnamed;

/** App Lock's preferences under the name the screens use (see AppLock: isEnabled, lockoutRemaining, LOCK_DELAYS). */
public final class Prefs extends AppLock {
    private Prefs() {
    }
}
