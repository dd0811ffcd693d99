// Stand-in for kotlinx.coroutines.sync.Mutex.
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;

/** A non-reentrant, fair (first come, first served) lock for coroutines: lock suspends instead of blocking. */
public class Mutex {
    private boolean locked;
    private Object owner;
    /** Suspended lockers: {owner, CancellableResume}. */
    private final ArrayDeque<Object[]> waiters = new ArrayDeque<>();

    public Mutex() {
    }

    public Mutex(boolean locked) {
        this.locked = locked;
    }

    public synchronized boolean isLocked() {
        return locked;
    }

    /** Takes the lock if it is free. */
    public synchronized boolean tryLock(Object owner) {
        if (locked) {
            if (owner != null && owner == this.owner) throw new IllegalStateException("This mutex is already locked by the specified owner: " + owner);
            return false;
        }
        locked = true;
        this.owner = owner;
        return true;
    }

    /** lock(owner): takes the lock, suspending until it is free. */
    public Object lock(Object owner, Continuation continuation) {
        if (tryLock(owner)) return Unit.INSTANCE;
        CancellableResume waiter = new CancellableResume(continuation);
        Object[] entry = {owner, waiter};
        boolean got = false;
        synchronized (this) {
            if (!locked) {
                locked = true;
                this.owner = owner;
                got = true;
            } else {
                waiters.addLast(entry);
            }
        }
        if (got) {
            waiter.resume(Unit.INSTANCE);
        } else {
            waiter.onCancel(() -> {
                synchronized (this) {
                    waiters.remove(entry);
                }
            });
        }
        return waiter.getResult();
    }

    /** Releases the lock, handing it to the first waiter still waiting. */
    public void unlock(Object owner) {
        CancellableResume next = null;
        synchronized (this) {
            if (!locked) throw new IllegalStateException("This mutex is not locked");
            if (owner != null && owner != this.owner) {
                throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
            }
            while (!waiters.isEmpty()) {
                Object[] entry = waiters.pollFirst();
                CancellableResume waiter = (CancellableResume) entry[1];
                if (waiter.isActive()) {
                    this.owner = entry[0];
                    next = waiter;
                    break;
                }
            }
            if (next == null) {
                locked = false;
                this.owner = null;
            }
        }
        if (next != null && !next.resume(Unit.INSTANCE)) {
            // Cancelled between the check and the hand-over: pass the lock on.
            unlock(null);
        }
    }

    @Override
    public String toString() {
        return "Mutex@" + Integer.toHexString(System.identityHashCode(this)) + "[isLocked=" + isLocked() + "]";
    }
}
