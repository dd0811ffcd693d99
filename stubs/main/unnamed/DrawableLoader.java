// Stand-in for AndroidX appcompat's AppCompatResources.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads the drawable straight through Context.getDrawable, without the resource manager that
 * AppCompatResources.getDrawable goes through.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable load(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
