// Stand-in for Compose's node helpers (requireCoordinator, MutableVector.pop) as the position dispatch uses them.
package unnamed;

public final class NodeOps {
    private NodeOps() {
    }

    /**
     * What a node of the given kind is told about: the node itself stands for its coordinates here, since
     * the stand-in's layout has no coordinator objects.
     */
    public static Object resolve(UpdatableNode node, int kind) {
        return node;
    }

    /** Removes and returns the last node of the stack, or null when there is none. */
    public static BaseView pop(ObjectVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (BaseView) stack.removeLast();
    }
}
