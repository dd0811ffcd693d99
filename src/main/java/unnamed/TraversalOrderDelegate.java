/*
 * Fills an AccessibilityNodeInfo for one node. It runs the default initialization, hides the node
 * when owner.B.q() returns true, and sets the node's parent id. It then links traversal-before and
 * traversal-after targets looked up in state.G and state.H.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TraversalOrderDelegate extends x0 {
    public final n6 owner;
    public final lo0 node;
    public final n6 parentView;

    @Override
    public final void c(final View host, m1 info) {
        AccessibilityNodeInfo accessibility = info.a;
        this.f.onInitializeAccessibilityNodeInfo(host, accessibility);

        u6 state = this.owner.B;
        if (state.q()) {
            accessibility.setVisibleToUser(false);
        }

        lo0 traversal = this.node;
        // Nearest ancestor whose node flags include 8; the semantics root counts as -1
        lo0 parent = traversal.u();
        Integer parentId;

        while (true) {
            parentId = null;
            if (parent == null) {
                parent = null;
                break;
            }

            if (parent.K.d(8)) {
                break;
            }
            parent = parent.u();
        }

        if (parent != null) {
            parentId = parent.g;
        }

        if (parentId != null) {
            int rootId = this.owner.getSemanticsOwner().a().f;
            // An ancestor that is the semantics root and the case with no matching ancestor both
            // end up as -1.
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }
        // The same id goes into info.b and into setParent, so both carry the same parent.
        int parentVirtualId = info.b = parentId;
        accessibility.setParent(this.parentView, parentVirtualId);

        int priority = traversal.g;
        // G.d returning -1 is treated as no before-target; H.d below follows the same rule for the
        // after-target.
        int targetId = state.G.d(priority);

        if (targetId != -1) {
            // A target id that resolves to a view through getAndroidViewsHandler$ui is linked as
            // that view. Otherwise it is linked as a virtual child of parentView with the target
            // id.
            tb beforeView = g80.b0(this.owner.getAndroidViewsHandler$ui(), targetId);

            if (beforeView != null) {
                accessibility.setTraversalBefore(beforeView);
            } else {
                accessibility.setTraversalBefore(this.parentView, targetId);
            }

            // n6.f receives the node id, the info and state.I here, and state.J for the
            // after-target.
            n6.f(this.owner, priority, accessibility, state.I);
        }

        targetId = state.H.d(priority);
        if (targetId != -1) {
            tb afterView = g80.b0(this.owner.getAndroidViewsHandler$ui(), targetId);

            if (afterView != null) {
                accessibility.setTraversalAfter(afterView);
            } else {
                accessibility.setTraversalAfter(this.parentView, targetId);
            }

            n6.f(this.owner, priority, accessibility, state.J);
        }
    }

    public TraversalOrderDelegate(final n6 owner, final lo0 node, final n6 parentView) {
        super();
        this.owner = owner;
        this.node = node;
        this.parentView = parentView;
    }
}
