// Stand-in for androidx.collection.ArraySet (obfuscated short name): a small set, here over a LinkedHashSet.
package unnamed;

import java.util.LinkedHashSet;

public class yy0 extends LinkedHashSet<Object> {
    public yy0() {
    }

    public yy0(int capacity) {
        super(Math.max(capacity, 1));
    }
}
