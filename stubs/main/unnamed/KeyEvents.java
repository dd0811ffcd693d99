// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt: the Compose Key of an Android key event.
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    /** Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long getKey(KeyEvent event) {
        return Keys.of(event.getKeyCode());
    }
}
