// Stand-in for Compose's ParentDataModifierNode: turns the parent data a child carries into this node's version of it.
package unnamed;

public interface StateSource {
    Object toState(Object parentData);
}
