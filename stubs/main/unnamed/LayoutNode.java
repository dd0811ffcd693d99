// Stand-in for androidx.compose.ui.node.LayoutNode under its own name (UiNode is the node class; CONSTRUCTOR makes them).
package unnamed;

public class LayoutNode extends UiNode {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
}
