// Stand-in for the iterator of a SnapshotStateMap view (it walks a copy taken when it was made).
package unnamed;

import java.util.Iterator;

public class StateIterator implements Iterator<Object> {
    private final Iterator<Object> delegate;

    public StateIterator(Iterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
