// Stand-in for AndroidX core's font-callback runnable: hands a retrieved typeface to the callback.
package unnamed;

import android.graphics.Typeface;

public class TypefaceTask implements Runnable {
    public final int kind;
    public final ReadListenerAdapter callback;
    public final Typeface typeface;

    public TypefaceTask(int kind, ReadListenerAdapter callback, Typeface typeface, boolean unused) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
