// Stand-in for the alignment-line map of Compose's MeasureResult; EMPTY is the empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Placement {
    public static final Placement EMPTY = new Placement(Collections.emptyMap());

    public final Map<Object, Integer> lines;

    public Placement(Map<Object, Integer> lines) {
        this.lines = lines;
    }
}
