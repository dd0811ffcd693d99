// Stand-in for androidx.collection's MutableScatterSet: a set of objects.
package unnamed;

import java.util.LinkedHashSet;

public class ObjectSet extends LinkedHashSet<Object> {
    public ObjectSet() {
    }
}
