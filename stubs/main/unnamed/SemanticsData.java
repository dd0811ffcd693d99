// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration: a node's semantics properties.
package unnamed;

public class SemanticsData {
    public final SemanticsMap properties = new SemanticsMap();

    public void set(SemanticsKey key, Object value) {
        properties.put(key, value);
    }

    /**
     * A missing key gives null in this stub; SemanticsConfiguration.get throws instead.
     */
    public Object get(SemanticsKey key) {
        return properties.get(key);
    }
}
