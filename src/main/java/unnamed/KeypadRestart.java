/*
 * Holds every argument of one PinKeypad call so that the same call can be repeated, unchanged,
 * each time the keypad's scope is recomposed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays AppLockScreens.PinKeypad when its scope recomposes. */
public final class KeypadRestart implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Callback onDigit;
    public final CompletionCallback onDelete;
    public final CompletionCallback onBiometric;
    /**
     * The flag word of the first call, kept so the replay starts from the same flags.
     */
    public final int changed;

    public KeypadRestart(boolean enabled, Callback onDigit, CompletionCallback onDelete, CompletionCallback onBiometric, int changed) {
        this.enabled = enabled;
        this.onDigit = onDigit;
        this.onDelete = onDelete;
        this.onBiometric = onBiometric;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in 1 sets the lowest bit of changed on top of the first call's flags, which
        // Compose reads as a forced recomposition.
        AppLockScreens.PinKeypad(enabled, onDigit, onDelete, onBiometric, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
