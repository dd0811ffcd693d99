// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult: a typeface, or a failure status.
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult {
    /** 0 when typeface is set, else the failure reason. */
    public final int status;
    public final Typeface typeface;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public TypefaceResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
