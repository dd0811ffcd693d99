// Stand-in for AndroidX appcompat's DrawableUtils: platform level and the tintMode attribute's values.
package unnamed;

import android.graphics.PorterDuff;
import android.os.Build;

public final class DrawableUtils {
    public static final int version = Build.VERSION.SDK_INT;

    private DrawableUtils() {
    }

    /** The android:tintMode enum value as a PorterDuff mode, or defaultMode for an unknown value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
