// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap: a map whose reads are tracked and whose writes recompose.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A thread-safe map. get(), containsKey(), size() and the values view record a read of the map
 * (through a version state), and put()/remove()/clear() bump that version, so a composition
 * that read the map recomposes after a write.
 */
public class StateMap {
    private final Map<Object, Object> map = new LinkedHashMap<>();
    private final MutableState version = new MutableState(0);
    /** A live view of the values, in insertion order. */
    public final StateValues values = new StateValues(this);

    public StateMap() {
    }

    private void read() {
        version.getValue();
    }

    private void bump() {
        synchronized (version) {
            version.setValue(((Integer) version.peek()) + 1);
        }
    }

    public Object get(Object key) {
        read();
        synchronized (map) {
            return map.get(key);
        }
    }

    public boolean containsKey(Object key) {
        read();
        synchronized (map) {
            return map.containsKey(key);
        }
    }

    public int size() {
        read();
        synchronized (map) {
            return map.size();
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public Object put(Object key, Object value) {
        Object old;
        synchronized (map) {
            boolean had = map.containsKey(key);
            old = map.put(key, value);
            if (had && old == value) return old;
        }
        bump();
        return old;
    }

    public Object remove(Object key) {
        Object old;
        synchronized (map) {
            if (!map.containsKey(key)) return null;
            old = map.remove(key);
        }
        bump();
        return old;
    }

    public void clear() {
        synchronized (map) {
            if (map.isEmpty()) return;
            map.clear();
        }
        bump();
    }

    /** A copy of the values (records a read). */
    List<Object> valuesSnapshot() {
        read();
        synchronized (map) {
            return new ArrayList<>(map.values());
        }
    }

    /** A copy of the entries without recording a read (for tests and the host). */
    public Map<Object, Object> snapshot() {
        synchronized (map) {
            return new LinkedHashMap<>(map);
        }
    }

    @Override
    public String toString() {
        return "StateMap" + snapshot();
    }
}
