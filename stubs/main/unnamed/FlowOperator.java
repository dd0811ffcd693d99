// Stand-in for distinctUntilChanged's parts: the key of a value and when two keys count as the same.
package unnamed;

public interface FlowOperator {
    Object keyOf(Object value);

    boolean areEquivalent(Object oldKey, Object newKey);
}
