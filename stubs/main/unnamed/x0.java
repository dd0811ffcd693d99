// Stand-in for AndroidX core's AccessibilityDelegateCompat (obfuscated short name): f is the platform delegate it wraps, c is onInitializeAccessibilityNodeInfo.
package unnamed;

import android.view.View;

public class x0 {
    public final View.AccessibilityDelegate f;

    public x0() {
        this.f = new View.AccessibilityDelegate();
    }

    public void c(View host, m1 info) {
        f.onInitializeAccessibilityNodeInfo(host, info.a);
    }
}
