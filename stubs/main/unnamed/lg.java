// Stand-in for AndroidX's ArraySet (short name): an insertion-ordered set.
package unnamed;

import java.util.LinkedHashSet;

public class lg extends LinkedHashSet<Object> {
    public lg(int capacity) {
        super(Math.max(capacity, 1));
    }

    public lg() {
        super();
    }
}
