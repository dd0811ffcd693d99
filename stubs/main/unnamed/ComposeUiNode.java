// Stand-in for androidx.compose.ui.node.ComposeUiNode's companion (its node constructor is NodeFactory.CONSTRUCTOR,
// its setters TextField.SET_*).
package unnamed;

public final class ComposeUiNode {
    public static final ComposeUiNode COMPANION = new ComposeUiNode();

    public final NodeFactory constructor = NodeFactory.CONSTRUCTOR;

    private ComposeUiNode() {
    }
}
