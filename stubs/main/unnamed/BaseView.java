// Stand-in for Compose's Modifier.Node: one node of a modifier chain, attached to a layout node.
package unnamed;

/**
 * NanoFlasher's node-chain walk (coord.nodeChain.head, kindFlags, aggregateFlags, child) names this class
 * NodeElement; NodeElement is the selectable element, so those lines belong to BaseView.
 * UpdatableNode and DelegatingNode are node kinds: they extend this class.
 */
public abstract class BaseView {
    /** Kinds of node this one is (bit flags), and the kinds of this node and all after it. */
    public int kindFlags;
    public int aggregateFlags;
    public BaseView parent;
    public BaseView child;
    public boolean attached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final void attach() {
        if (!attached) {
            attached = true;
            onAttach();
        }
    }

}
