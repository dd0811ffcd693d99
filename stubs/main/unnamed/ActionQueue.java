// Stand-in for Compose's SnapshotStateList (mutableStateListOf) as UsbImageWriter names it: a list kept in a
// MutableState, so a composition that read it recomposes when it changes. Safe to change from any thread.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActionQueue extends AbstractList<Object> {
    private final MutableState items = new MutableState(Collections.emptyList());

    public ActionQueue() {
    }

    @SuppressWarnings("unchecked")
    private List<Object> current() {
        return (List<Object>) items.getValue();
    }

    @Override
    public Object get(int index) {
        return current().get(index);
    }

    @Override
    public int size() {
        return current().size();
    }

    @Override
    public synchronized boolean add(Object element) {
        add(((List<?>) items.peek()).size(), element);
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized void add(int index, Object element) {
        ArrayList<Object> next = new ArrayList<>((List<Object>) items.peek());
        next.add(index, element);
        items.setValue(Collections.unmodifiableList(next));
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Object set(int index, Object element) {
        ArrayList<Object> next = new ArrayList<>((List<Object>) items.peek());
        Object old = next.set(index, element);
        items.setValue(Collections.unmodifiableList(next));
        return old;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized Object remove(int index) {
        ArrayList<Object> next = new ArrayList<>((List<Object>) items.peek());
        Object old = next.remove(index);
        items.setValue(Collections.unmodifiableList(next));
        return old;
    }

    @Override
    public synchronized void clear() {
        items.setValue(Collections.emptyList());
    }

    /** A copy of the items, for a reader on another thread. */
    public List<Object> toList() {
        return new ArrayList<>(current());
    }
}
