package unnamed;

import org.json.JSONObject;

/**
 * The update state: newerRelease holds the latest release info when it is newer than this app
 * (null when this is the newest or nothing was checked yet); finish(message) ends a check and
 * shows its message (null for none). The update screen reads checking, message and newerRelease.
 */
public final class UpdateState {
    public static final UpdateState INSTANCE = new UpdateState();

    /** The newer release's info (code, name, url, size, sha256, notes), or null. */
    public static final ValueHolder newerRelease = MutableState.mutableStateOf(null);
    /** True while a check runs. */
    public static final ValueHolder checking = MutableState.mutableStateOf(Boolean.FALSE);
    /** The last message of a check, or null. */
    public static final ValueHolder message = MutableState.mutableStateOf(null);

    private UpdateState() {
    }

    /** Marks a check as running and clears the old message. */
    public static void start() {
        checking.setValue(Boolean.TRUE);
        message.setValue(null);
    }

    /** Ends the check; a non-null message is shown on the update screen. */
    public static void finish(String text) {
        checking.setValue(Boolean.FALSE);
        message.setValue(text);
    }

    public static JSONObject latest() {
        return (JSONObject) newerRelease.getValue();
    }
}
