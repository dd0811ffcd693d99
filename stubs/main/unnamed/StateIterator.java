// Stand-in for the iterator of a SnapshotStateMap view (it walks a copy taken when it was made).
package unnamed;

import java.util.ListIterator;

public class StateIterator extends ItemIterator {
    public StateIterator(ListIterator<Object> delegate) {
        super(delegate);
    }
}
