// Stand-in for androidx.compose.ui.graphics.ColorKt (Color(argb), copy(alpha)) plus Arrangement constants and ContextCompat.checkSelfPermission as the compiled code reaches them.
package unnamed;

import android.content.Context;

/**
 * Colours are Compose's packed longs: an sRGB colour is its 32-bit ARGB shifted into the high 32 bits;
 * UNSPECIFIED is 16.
 */
public final class Colors {
    public static final long UNSPECIFIED = 16L;
    public static final long BLACK = argb(0xFF000000L);
    public static final long WHITE = argb(0xFFFFFFFFL);
    public static final long TRANSPARENT = 0L;
    public static final VerticalArrangement COLUMN_TOP = Arrangements.TOP;
    public static final HorizontalArrangement ROW_START = Arrangements.START_ARRANGEMENT;
    public static final HorizontalArrangement SPACE_BETWEEN = Arrangements.SPACE_BETWEEN;

    private Colors() {}

    /** Color(0xAARRGGBB). */
    public static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** color.copy(alpha = alpha). */
    public static long copyAlpha(float alpha, long color) {
        if (color == UNSPECIFIED) return color;
        int argb = ColorConv.toArgb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return argb(((long) a << 24) | (argb & 0xFFFFFFL));
    }

    /** ContextCompat.checkSelfPermission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
