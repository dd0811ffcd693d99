// Stand-in for a kotlinx-coroutines-style lock under its short name: held or not, taken without waiting.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class u61 {
    /** 0 free, 1 held. */
    private final AtomicInteger state;

    public u61(int initial) {
        this.state = new AtomicInteger(initial != 0 ? 1 : 0);
    }

    public boolean tryLock() {
        return state.compareAndSet(0, 1);
    }

    public void unlock() {
        if (!state.compareAndSet(1, 0)) {
            throw new IllegalStateException("This lock is not locked");
        }
    }

    public boolean isLocked() {
        return state.get() != 0;
    }
}
