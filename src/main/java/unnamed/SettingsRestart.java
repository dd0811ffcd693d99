package unnamed;

import kotlin.Unit;

/** Replays AppLockScreens.AppLockSettings when its scope recomposes. */
public final class SettingsRestart implements Producer {
    public final CompletionCallback onBack;
    public final int changed;

    public SettingsRestart(CompletionCallback onBack, int changed) {
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppLockScreens.AppLockSettings(onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
