// Stand-in for a Compose modifier node (Modifier.Node with a LayoutModifierNode role): attached state, size and its layout node.
package unnamed;

public class LayoutModifierNode {
    /** The delegating node (Modifier.Node.node): this node itself unless it was delegated to. */
    public LayoutModifierNode node = this;
    public boolean isAttached;
    /** Measured size: width in the high 32 bits, height in the low 32 bits. */
    public long size;
    /** The layout node this node is attached to (itself when it is one). */
    public LayoutModifierNode layoutNode = this;
    /** For a layout node: its node chain. */
    public Nodes nodes = new Nodes();
}
