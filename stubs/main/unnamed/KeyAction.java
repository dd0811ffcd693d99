// Stand-in for androidx.compose.ui.input.key.KeyInputElement (Modifier.onKeyEvent / onPreviewKeyEvent).
package unnamed;

import android.view.KeyEvent;

public final class KeyAction extends ModifierElement {
    /** onKeyEvent: gets the KeyEvent after the children; true when consumed. */
    public final Callback onKeyEvent;
    /** onPreviewKeyEvent: gets the KeyEvent before the children; true when consumed. */
    public final Callback onPreKeyEvent;

    public KeyAction(Callback onKeyEvent, Callback onPreKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreKeyEvent = onPreKeyEvent;
    }

    /** Offers event first to the preview handler, then to the key handler; true when one consumed it. */
    public boolean dispatch(KeyEvent event) {
        if (onPreKeyEvent != null && Boolean.TRUE.equals(onPreKeyEvent.invoke(event))) return true;
        return onKeyEvent != null && Boolean.TRUE.equals(onKeyEvent.invoke(event));
    }
}
