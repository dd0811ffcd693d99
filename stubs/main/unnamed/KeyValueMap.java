// Stand-in for androidx.collection's MutableScatterMap: a mutable key-to-value map.
package unnamed;

import java.util.LinkedHashMap;

public class KeyValueMap extends LinkedHashMap<Object, Object> {
}
