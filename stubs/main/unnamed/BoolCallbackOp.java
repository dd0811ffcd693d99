// Stand-in for Compose's semantics modifier element (Modifier.semantics(mergeDescendants, properties)): the properties block and whether descendants merge into this node.
package unnamed;

public final class BoolCallbackOp extends ModifierElement {
    public final Callback properties;
    public final boolean mergeDescendants;

    public BoolCallbackOp(Callback properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoolCallbackOp && ((BoolCallbackOp) o).properties == properties
                && ((BoolCallbackOp) o).mergeDescendants == mergeDescendants;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(properties) * 31 + Boolean.hashCode(mergeDescendants);
    }
}
