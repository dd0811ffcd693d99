package unnamed;

import android.content.Context;

/**
 * The home screen's update part: "Check for updates", the check's message, and the newer version's
 * download when there is one.
 */
public final class UpdateSection {
    private UpdateSection() {
    }

    public static void UpdateSection(Context context, Composer c) {
        boolean checking = Boolean.TRUE.equals(f42.checking.getValue());
        c.emitText(checking ? "Checking for updates…" : "Check for updates",
                AppLockScreens.clickable(0, () -> {
                    if (!Boolean.TRUE.equals(f42.checking.getValue())) {
                        f42.start();
                        Coroutines.launch(c.getComposition(), null, new VersionCheckCoroutine(true, context, null));
                    }
                    return Unit.INSTANCE;
                }, Modifier.INSTANCE, "Check for updates", true));
        Object message = f42.message.getValue();
        if (message != null) c.emitText(message.toString(), Modifier.INSTANCE);
    }
}
