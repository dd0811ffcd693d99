// Stand-in for androidx.compose.ui.text.input.TextInputService (obfuscated short name): starts and stops input sessions.
package unnamed;

public class hy1 {
    /** The session that currently owns the keyboard, or null. */
    public volatile Object current;

    /** Starts a session for value with options; the previous session, if any, ends. */
    public Object startInput(Object value, di0 options, Object onValueChange) {
        Object session = new Object[]{value, options, onValueChange};
        current = session;
        return session;
    }

    /** Ends session if it still owns the keyboard. */
    public void stopInput(Object session) {
        if (current == session) current = null;
    }
}
