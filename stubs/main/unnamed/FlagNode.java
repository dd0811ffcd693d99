// Stand-in for Compose's ComposeUiNode.Constructor under a second name: the same thing as NodeFactory (FlagNode.CONSTRUCTOR is NodeFactory.CONSTRUCTOR).
package unnamed;

public class FlagNode extends NodeFactory {
    public FlagNode() {
        super();
    }
}
