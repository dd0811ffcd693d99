// Stand-in for Compose's SnapshotStateMap (mutableStateMapOf): a map whose reads during composition are recorded and whose writes recompose.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Only get, containsKey, size and entrySet record reads, and only put, remove and clear recompose;
 * isEmpty, keySet and putAll do neither, unlike SnapshotStateMap.
 */
public class PreferenceMap extends LinkedHashMap<String, Object> {
    /** Bumped on every change; reading it records the read like any state. */
    private final MutableState version = new MutableState(0);

    public PreferenceMap() {
        super();
    }

    private void read() {
        version.getValue();
    }

    private void changed() {
        version.setValue(((Integer) version.peek()) + 1);
    }

    @Override
    public Object get(Object key) {
        read();
        return super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        read();
        return super.containsKey(key);
    }

    @Override
    public int size() {
        read();
        return super.size();
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        read();
        return Collections.unmodifiableSet(super.entrySet());
    }

    @Override
    public Object put(String key, Object value) {
        boolean had = super.containsKey(key);
        Object old = super.put(key, value);
        if (!had || !java.util.Objects.equals(old, value)) changed();
        return old;
    }

    @Override
    public Object remove(Object key) {
        boolean had = super.containsKey(key);
        Object old = super.remove(key);
        if (had) changed();
        return old;
    }

    @Override
    public void clear() {
        boolean had = !super.isEmpty();
        super.clear();
        if (had) changed();
    }
}
