// Stand-in for Compose's second MutatorMutex copy: the current mutator's slot and the lock a mutation holds.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InternalMutatorMutex {
    public final AtomicReference<InternalMutator> currentMutator = new AtomicReference<>();
    public final Mutex mutex = new Mutex();
}
