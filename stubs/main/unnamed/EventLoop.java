// Stand-in for kotlinx.coroutines.EventLoop: the per-thread queue of unconfined resumes and its use count.
package unnamed;

import java.util.ArrayDeque;

public class EventLoop {
    /** Plain uses count 1 each; unconfined uses count 1 << 32 each, so useCount >= 1 << 32 means an unconfined loop runs. */
    public long useCount;
    private final ArrayDeque<Runnable> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    /** Queues a resume to run when the running unconfined loop drains. */
    public void dispatchUnconfined(Runnable task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs one queued unconfined resume; false when none was queued. */
    public boolean processUnconfinedEvent() {
        Runnable task = unconfinedQueue.pollFirst();
        if (task == null) return false;
        task.run();
        return true;
    }
}
