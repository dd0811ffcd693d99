/*
 * Wraps a focus requester so an element can create a u80 node bound to it and can later rebind an
 * existing node to a different requester. d builds a fresh node holding the requester. f detaches
 * a node from its old requester's a collection and then attaches it to this one. Equality and hash
 * code depend only on the requester, so two elements holding equal requesters compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends vx0 {
    public final r80 focusRequester;

    public FocusRequesterElement(r80 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final BaseView d() {
        u80 node = new u80();
        node.t = this.focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusRequesterElement)) {
            return false;
        } else {
            FocusRequesterElement that = (FocusRequesterElement)other;
            if (!Intrinsics.areEqual(this.focusRequester, that.focusRequester)) {
                return false;
            } else {
                return true;
            }
        }
    }

    // Moves the node from its old requester to this one.
    @Override
    public final void f(BaseView qx) {
        u80 node = (u80)qx;
        r80 oldRequester = node.t;
        // The node must be removed while node.t still points at the old requester. Overwriting t
        // first would lose the reference needed to detach it.
        oldRequester.a.j(node);
        node.t = this.focusRequester;
        node.t.a.b(node);
    }

    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
