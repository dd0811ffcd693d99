// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal as a factory of provided values (key provides value).
package unnamed;

public class ScopeFactory {
    public final Object key;

    public ScopeFactory(Object key) {
        this.key = key;
    }

    /** key provides value: a Pair of this local's key and value, for Overlays.provide. */
    public Object create(Object value) {
        return new Pair(key, value);
    }
}
