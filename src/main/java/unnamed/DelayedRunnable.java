/*
 * Wraps a Runnable with a delay handed to i50; run forwards to the task, and toString appends the
 * task to i50's text.
 */
package unnamed;

public final class DelayedRunnable extends i50 {
    public final Runnable task;

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }

    public DelayedRunnable(final long delay, final Runnable task) {
        super(delay);
        this.task = task;
    }
}
