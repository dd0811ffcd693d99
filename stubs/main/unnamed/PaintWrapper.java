// Stand-in for androidx.compose.ui.graphics.AndroidPaint: a Compose paint wrapping an android.graphics.Paint.
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Object nativePaint;

    public PaintWrapper(Paint paint) {
        this.nativePaint = paint;
    }
}
