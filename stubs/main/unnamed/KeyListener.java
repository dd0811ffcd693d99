// Stand-in for Compose's KeyInputModifierNode: told of key presses and releases; true when it handled one.
package unnamed;

import android.view.KeyEvent;

public interface KeyListener {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
