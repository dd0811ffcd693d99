// Stand-in for AndroidX core's AccessibilityDelegateCompat (obfuscated short name): f is the platform delegate it wraps, c is onInitializeAccessibilityNodeInfo.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class x0 {
    public final View.AccessibilityDelegate f;
    private final View.AccessibilityDelegate bridge;

    public x0() {
        this.f = new View.AccessibilityDelegate();
        this.bridge = new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                c(host, new m1(info));
            }
        };
    }

    public void c(View host, m1 info) {
        f.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    /** The platform delegate to set on a view (View.setAccessibilityDelegate). */
    public View.AccessibilityDelegate getBridge() {
        return bridge;
    }
}
