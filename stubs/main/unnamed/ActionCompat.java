// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class ActionCompat {
    public final Object action;
    public final int id;
    public final CharSequence label;
    public final Object command;

    public ActionCompat(Object action, int id, CharSequence label, Object command) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
    }

    public AccessibilityNodeInfo.AccessibilityAction toPlatform() {
        if (action instanceof AccessibilityNodeInfo.AccessibilityAction) return (AccessibilityNodeInfo.AccessibilityAction) action;
        // Makes a new platform action on each call, whereas AndroidX builds one in its
        // constructor.
        return new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
