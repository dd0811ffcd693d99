// Stand-in for AndroidX core's ViewCompat.requestApplyInsets.
package unnamed;

import android.view.View;

public final class ViewInsets {
    private ViewInsets() {
    }

    public static void requestApplyInsets(View view) {
        // A null view is ignored, unlike ViewCompat.
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
