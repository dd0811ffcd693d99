// Stand-in for AndroidX biometric's icon animation helper: starts the drawable when it is animated.
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class FingerprintAnimations {
    private FingerprintAnimations() {
    }

    public static void animate(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
