// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat: wraps a platform AccessibilityNodeInfo.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityInfo {
    public final AccessibilityNodeInfo info;
    /** The actions added through this wrapper, in order. */
    public final List<ActionCompat> actions = new ArrayList<>();

    public AccessibilityInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(ActionCompat action) {
        actions.add(action);
        if (info != null) info.addAction(action.toPlatform());
    }
}
