// Stand-in for Compose's AndroidComposeView (obfuscated short name): the view that owns the compose tree; B is its accessibility delegate.
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

public class n6 extends FrameLayout {
    public u6 B;
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();
    private final FrameLayout androidViewsHandler;

    public n6(Context context) {
        super(context);
        androidViewsHandler = new FrameLayout(context);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** The view group holding the tb views of embedded Android views. */
    public FrameLayout getAndroidViewsHandler$ui() {
        return androidViewsHandler;
    }

    /** Adds to info's extras, under key, the virtual id it must point at (traversal before/after). */
    public static void f(n6 owner, int virtualId, AccessibilityNodeInfo info, String key) {
        if (key != null) {
            info.getExtras().putInt(key, virtualId);
        }
    }

    /** Compose's SemanticsOwner: a() is the root semantics node. */
    public static final class SemanticsOwner {
        private final SemanticsNode root = new SemanticsNode(0);

        public SemanticsNode a() {
            return root;
        }
    }

    /** One semantics node; f is its id. */
    public static final class SemanticsNode {
        public final int f;

        public SemanticsNode(int id) {
            this.f = id;
        }
    }
}
