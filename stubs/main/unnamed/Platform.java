// Stand-in for emoji2's EmojiCompat entry point: get() is the process-wide instance, isSupported() whether this platform can use it.
package unnamed;

import android.os.Build;

public class Platform {
    private static final Platform INSTANCE = new Platform();

    protected Platform() {
    }

    public static Platform get() {
        return INSTANCE;
    }

    /** Emoji compat works from API 19 (KitKat) on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 19;
    }
}
