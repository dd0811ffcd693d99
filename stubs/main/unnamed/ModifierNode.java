// Stand-in for Compose's ModifierNodeElement: a modifier element that creates a modifier node and pushes its fields into an existing one.
package unnamed;

public abstract class ModifierNode extends ModifierElement {
    public abstract BaseView create();

    /** Pushes this element's fields into a node it created before. */
    public void update(BaseView node) {
        if (node instanceof Value) {
            update((Value) node);
        }
    }

    /** The same for elements whose nodes are Values. */
    public void update(Value node) {
    }
}
