// Stand-in for kotlinx.coroutines.DefaultExecutor (an EventLoopImplBase): one daemon thread that runs delayed tasks when due.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DelayedScheduler {
    public static final AtomicIntegerFieldUpdater<DelayedScheduler> IS_COMPLETED =
            AtomicIntegerFieldUpdater.newUpdater(DelayedScheduler.class, "_isCompleted");

    /** The shared scheduler behind delay() and timeouts off the main looper. */
    public static final DelayedScheduler DEFAULT = new DelayedScheduler("kotlinx.coroutines.DefaultExecutor");

    private volatile int _isCompleted;
    private final DelayedHeap heap = new DelayedHeap(System.nanoTime());
    private final String name;
    private Thread thread;

    public DelayedScheduler(String name) {
        this.name = name;
    }

    /** Runs block once, delayMillis from now, on this scheduler's thread; dispose() the handle to cancel it. */
    public Handle schedule(long delayMillis, Runnable block) {
        long delayNanos = delayMillis >= Long.MAX_VALUE / 1_000_000L ? Long.MAX_VALUE / 2 : delayMillis * 1_000_000L;
        long now = System.nanoTime();
        DelayedRunnable delayed = new DelayedRunnable(now + delayNanos, block);
        schedule(now, delayed);
        return delayed;
    }

    /** Adds task (whose nanoTime is absolute) and wakes the thread. */
    public void schedule(long now, DelayedTask task) {
        int outcome = task.schedule(now, heap, this);
        if (outcome == 1) throw new IllegalStateException(name + " was shut down");
        if (outcome != 0) return;
        synchronized (heap) {
            startIfNeeded();
            heap.notifyAll();
        }
    }

    /** Stops the thread; tasks not yet run are dropped and later schedules fail. */
    public void shutdown() {
        IS_COMPLETED.set(this, 1);
        synchronized (heap) {
            heap.notifyAll();
        }
    }

    private void startIfNeeded() {
        if (thread != null) return;
        thread = new Thread(this::loop, name);
        thread.setDaemon(true);
        thread.start();
    }

    private void loop() {
        while (IS_COMPLETED.get(this) == 0) {
            DelayedTask due;
            synchronized (heap) {
                long now = System.nanoTime();
                due = heap.removeFirstIfDue(now);
                if (due == null) {
                    DelayedTask first = heap.peek();
                    long waitNanos = first == null ? 1_000_000_000L : first.nanoTime - now;
                    try {
                        heap.wait(Math.max(1L, waitNanos / 1_000_000L), 0);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
            }
            try {
                due.run();
            } catch (Throwable t) {
                Thread th = Thread.currentThread();
                th.getUncaughtExceptionHandler().uncaughtException(th, t);
            }
        }
    }
}
