// Stand-in for androidx.compose.ui.input.key.Key: key values (Android key code in the high 32 bits).
package unnamed;

import android.view.KeyEvent;

public final class Keys {
    /** Bits of a Key value that hold the key code (the high 32). */
    public static final int MARKER = 32;
    public static final long DPAD_UP = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DPAD_DOWN = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DPAD_LEFT = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DPAD_RIGHT = of(KeyEvent.KEYCODE_DPAD_RIGHT);

    private Keys() {
    }

    public static long of(int keyCode) {
        return ((long) keyCode) << MARKER;
    }

    public static boolean equalsKey(long a, long b) {
        return a == b;
    }
}
