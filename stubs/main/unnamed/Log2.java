// Stand-in for Kotlin's error helpers as the app calls them: error/fail throw, warn and show only log.
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class Log2 {
    private static final String TAG = "Owner";

    /** The last message given to show(), for a screen that wants to display it. */
    public static volatile String lastShown;

    private Log2() {
    }

    /**
     * Fails the current operation with message. The exception is an IOException (thrown without being declared),
     * so callers that catch IOException or Exception see it as a failed transfer.
     */
    public static void error(String message) {
        throw Sneaky.<RuntimeException>rethrow(new IOException(message));
    }

    /** Fails with an unreachable-branch error (Kotlin's "not implemented" / failed check). */
    public static void fail() {
        throw new IllegalStateException("Failed requirement.");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs message as a warning and goes on. */
    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /** Logs a message meant for the user and keeps it in lastShown. */
    public static void show(String message) {
        lastShown = message;
        Log.i(TAG, String.valueOf(message));
    }
}
