package unnamed;

/**
 * Progress of the update download, as states the update screen reads: percent (0 to 100) and a
 * text such as "30.0 / 60.0 MB". UpdateDownloader writes them from its background thread.
 */
public final class DownloadProgress {
    public static final DownloadProgress INSTANCE = new DownloadProgress();

    public static final ValueHolder percent = MutableState.mutableStateOf(0);
    public static final ValueHolder statusText = MutableState.mutableStateOf("");

    private DownloadProgress() {
    }

    /** Clamped to 0..100. */
    public static void setPercent(int value) {
        percent.setValue(Math.max(0, Math.min(100, value)));
    }

    public static int getPercent() {
        return (Integer) percent.getValue();
    }

    /** Back to 0 and no text, before a new download. */
    public static void reset() {
        percent.setValue(0);
        statusText.setValue("");
    }
}
