// Stand-in for the property map of a SemanticsConfiguration.
package unnamed;

import java.util.LinkedHashMap;

public class SemanticsMap extends LinkedHashMap<Object, Object> {
}
