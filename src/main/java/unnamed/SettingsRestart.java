/*
 * Captures the onBack and changed flags of one AppLockSettings call, and invoke passes them back
 * with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays AppLockScreens.AppLockSettings when its scope recomposes. */
public final class SettingsRestart implements Function2<Object, Object, Object> {
    public final CompletionCallback onBack;
    public final int changed;

    public SettingsRestart(CompletionCallback onBack, int changed) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set on every replay, and the second argument is ignored.
        AppLockScreens.AppLockSettings(onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
