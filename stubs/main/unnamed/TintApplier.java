// Stand-in for AndroidX appcompat's ResourceManagerInternal.tintDrawable: puts a TintInfo on a drawable for a state.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class TintApplier {
    private TintApplier() {
    }

    /**
     * Unlike appcompat's tintDrawable, this stub never mutates the drawable before filtering it.
     */
    public static void apply(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        if (tint.hasTintList && tint.tintList != null) {
            int color = tint.tintList.getColorForState(state, tint.tintList.getDefaultColor());
            PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            drawable.clearColorFilter();
        }
        drawable.invalidateSelf();
    }
}
