// Stand-in for androidx.compose.foundation.MutatorMutex a mutex whose new owner cancels an older one of lower or equal priority.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    /** The current mutator. */
    public final AtomicReference<Mutator> currentMutator = new AtomicReference<>();
    /** The lock a mutation holds while its block runs. */
    public final Mutex mutex = new Mutex();

    /**
     * tryMutate: installs entry as the owner. An older owner of lower or equal priority has its job cancelled
     * ("Mutation interrupted"); one of higher priority makes this throw.
     */
    public static void tryMutate(MutatorMutex mutex, Mutator entry) {
        while (true) {
            Mutator old = mutex.currentMutator.get();
            if (old != null && entry.priority.compareTo(old.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (mutex.currentMutator.compareAndSet(old, entry)) {
                if (old != null) old.job.cancel(new mo("Mutation interrupted", 1));
                return;
            }
        }
    }
}
