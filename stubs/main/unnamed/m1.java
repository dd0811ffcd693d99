// Stand-in for AndroidX core's AccessibilityNodeInfoCompat (obfuscated short name): a is the platform node info, b the parent's virtual id.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class m1 {
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public m1(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
