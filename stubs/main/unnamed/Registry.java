// Stand-in for a Compose registry of values by key (a map guarded for use from several threads).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }

    public synchronized int size() {
        return entries.size();
    }
}
