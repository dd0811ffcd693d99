// Stand-in for Compose's KeyEvent value class: wraps an Android KeyEvent.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    /**
     * These give the raw Android values; Compose reads them as a Key and a KeyEventType instead.
     */
    public int getKeyCode() {
        return nativeKeyEvent.getKeyCode();
    }

    public int getAction() {
        return nativeKeyEvent.getAction();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyEventWrapper && java.util.Objects.equals(nativeKeyEvent, ((KeyEventWrapper) o).nativeKeyEvent);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(nativeKeyEvent);
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")";
    }
}
