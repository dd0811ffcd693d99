// Stand-in for AndroidX core's font-callback runnable: tells the callback the request failed.
package unnamed;

public class TypefaceFailureTask implements Runnable {
    public final ReadListenerAdapter callback;
    public final int reason;

    public TypefaceFailureTask(ReadListenerAdapter callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
