// Stand-in for the node constructor Compose passes to createNode (ComposeUiNode.Constructor).
package unnamed;

/** Makes the node a layout emits. Subclass and override createNode() for another node kind. */
public class NodeFactory extends ValueHolder {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    public NodeFactory() {
        super(null);
    }

    public UiNode createNode() {
        return new UiNode();
    }

    @Override
    public Object invoke() {
        return createNode();
    }
}
