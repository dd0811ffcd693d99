// Stand-in for androidx.compose.foundation.MutatorMutex (obfuscated short name): a mutex whose new owner cancels an older one of lower or equal priority.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class f01 {
    /** The current mutator. */
    public final AtomicReference<c01> a = new AtomicReference<>();
    /** The lock a mutation holds while its block runs. */
    public final j01 b = new j01();

    /**
     * tryMutate: installs entry as the owner. An older owner of lower or equal priority has its job cancelled
     * ("Mutation interrupted"); one of higher priority makes this throw.
     */
    public static void a(f01 mutex, c01 entry) {
        while (true) {
            c01 old = mutex.a.get();
            if (old != null && entry.a.compareTo(old.a) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.a.compareAndSet(old, entry)) {
                if (old != null) old.b.cancel(new mo("Mutation interrupted", 1));
                return;
            }
        }
    }
}
