// Stand-in for kotlinx-coroutines' atomic int field (atomicfu) used as a once-only flag.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicFlag extends AtomicInteger {
    public AtomicFlag(int initial) {
        super(initial);
    }
}
