/*
 * A task due at nanoTime that can sit in a DelayedHeap; _heap holds that heap, or the CLOSED
 * marker once disposed. schedule and dispose both lock the task before the heap, so the two keep
 * one lock order. Once CLOSED, a task cannot be scheduled again: schedule returns 2, and setHeap
 * leaves the marker in place and logs a warning.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, Handle {
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Position inside the heap, which dispose uses to remove the task; it starts at -1.
     */
    public int index;

    @Override
    public final void dispose() {
        synchronized (this) {
            Object heap = this._heap;
            if (heap == Markers.CLOSED) {
                return;
            }
            HeapNode delayedHeap = heap instanceof DelayedHeap ? (DelayedHeap) heap : null;
            if (delayedHeap != null) {
                synchronized (delayedHeap) {
                    if (this._heap instanceof HeapNode) {
                        delayedHeap.remove(this.index);
                    }
                }
            }
            // Set even when the task was never in a heap, so any later schedule returns 2.
            this._heap = Markers.CLOSED;
        }
    }

    /**
     * Adds this task to the given heap.
     *
     * @return 0 if it was added, 1 if the scheduler has completed, 2 if this task was disposed
     */
    public final int schedule(long now, DelayedHeap delayed, DelayedScheduler scheduler) {
        synchronized (this) {
            if (_heap == Markers.CLOSED) {
                return 2;
            }
            synchronized (delayed) {
                DelayedTask first = delayed.tasks == null ? null : delayed.tasks[0];
                boolean isCompleted = DelayedScheduler.IS_COMPLETED.get(scheduler) != 0;
                if (isCompleted) {
                    return 1;
                }
                if (first == null) {
                    delayed.timeNow = now;
                } else {
                    long firstTime = first.nanoTime;
                    // The heap's timeNow moves up to the earlier of the first task's time and now,
                    // and never moves back. Example: timeNow 100, first 80 and now 120 give 80, so
                    // timeNow stays 100.
                    long minTime = (firstTime - now < 0) ? firstTime : now;
                    if (minTime - delayed.timeNow > 0) delayed.timeNow = minTime;
                }
                // A task due before timeNow is moved up to timeNow: with timeNow 100, a due time
                // of 90 becomes 100.
                if (nanoTime - delayed.timeNow < 0) nanoTime = delayed.timeNow;
                delayed.addTask(this);
            }
            return 0;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // Earlier due times sort first, judged by the sign of the difference rather than by
        // comparing the values directly.
        long diff = nanoTime - ((DelayedTask) other).nanoTime;
        return diff > 0 ? 1 : (diff < 0) ? -1 : 0;
    }

    public DelayedTask(long nanos) {
        this.nanoTime = nanos;
        index = -1;
    }
    public final void setHeap(DelayedHeap heap) {
        if (_heap != Markers.CLOSED) {
            _heap = heap;
        } else {
            Log2.warn("Failed requirement.");
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + "]";
    }
}
