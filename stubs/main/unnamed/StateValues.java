// Stand-in for the values view of androidx.compose.runtime.snapshots.SnapshotStateMap.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collections;

/** A live view of a StateMap's values; iterating or sizing it records a read of the map. */
public class StateValues extends AbstractCollection<Object> {
    private final StateMap owner;

    public StateValues(StateMap owner) {
        this.owner = owner;
    }

    @Override
    public StateIterator iterator() {
        return new StateIterator(Collections.unmodifiableList(owner.valuesSnapshot()).listIterator());
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public boolean isEmpty() {
        return owner.isEmpty();
    }
}
