// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the composition locals in scope (same thing as ClassPool).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LocalMap {
    protected final Map<Object, Object> values = new HashMap<>();

    public LocalMap() {}

    /** The value provided for key, else key's default (a CompositionLocalKey's), else null. */
    public Object read(Object key) {
        synchronized (values) {
            if (values.containsKey(key)) return values.get(key);
        }
        if (key instanceof CompositionLocalKey) return ((CompositionLocalKey) key).defaultValue();
        return null;
    }

    public Object get(Object key) {
        return read(key);
    }

    public boolean containsKey(Object key) {
        synchronized (values) {
            return values.containsKey(key);
        }
    }

    /** Provides value for key. */
    public void provide(Object key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
    }
}
