// Stand-in for Compose's LayoutNode as the global-position dispatch walks it: attach depth, placement, modifier chain, children.
package unnamed;

public class TreeNode {
    /** The layout work state of a node. */
    public static final class LayoutDelegate {
        public LayoutState layoutState = LayoutState.Idle;
    }

    /** The node's modifier chain; head is its first modifier node. */
    public static final class NodeChain {
        public BaseView head;
    }

    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodeChain = new NodeChain();
    private final ObjectVector children = new ObjectVector(new TreeNode[16]);
    /** Depth in the attached tree; 0 while detached. */
    public int attachDepth;
    /** Set when a global position change still has to be sent to this subtree. */
    public boolean needsUpdate;
    public boolean deactivated;
    public boolean placed;
    public boolean lookaheadPlaced;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isLookaheadPlaced() {
        return lookaheadPlaced;
    }

    public boolean isAttached() {
        return attachDepth > 0;
    }

    public ObjectVector getChildren() {
        return children;
    }

}
