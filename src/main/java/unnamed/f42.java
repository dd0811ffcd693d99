package unnamed;

import org.json.JSONObject;

/**
 * The update state: b holds the latest release info when it is newer than this app (null when this
 * is the newest or nothing was checked yet); c(message) ends a check and shows its message (null
 * for none). The update screen reads checking, message and b.
 */
public final class f42 {
    public static final f42 a = new f42();

    /** The newer release's info (code, name, url, size, sha256, notes), or null. */
    public static final ValueHolder b = MutableState.mutableStateOf(null);
    /** True while a check runs. */
    public static final ValueHolder checking = MutableState.mutableStateOf(Boolean.FALSE);
    /** The last message of a check, or null. */
    public static final ValueHolder message = MutableState.mutableStateOf(null);

    private f42() {
    }

    /** Marks a check as running and clears the old message. */
    public static void start() {
        checking.setValue(Boolean.TRUE);
        message.setValue(null);
    }

    /** Ends the check; a non-null message is shown on the update screen. */
    public static void c(String text) {
        checking.setValue(Boolean.FALSE);
        message.setValue(text);
    }

    public static JSONObject latest() {
        return (JSONObject) b.getValue();
    }
}
