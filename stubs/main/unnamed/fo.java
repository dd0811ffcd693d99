// Stand-in for a suspend transform (collector, value) -> Unit as collectLatest/transformLatest run it (obfuscated short name; e is invoke).
package unnamed;

import kotlin.Unit;

public interface fo {
    Object e(Object collector, Object value, Object continuation);
}
