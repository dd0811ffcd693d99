// Stand-in for okio.Timeout (obfuscated short name): a timeout and a deadline for an I/O operation.
package unnamed;

import java.io.InterruptedIOException;

public class xz1 {
    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public xz1() {
    }

    /** clearDeadline. */
    public xz1 a() {
        hasDeadline = false;
        return this;
    }

    /** clearTimeout. */
    public xz1 b() {
        timeoutNanos = 0L;
        return this;
    }

    /** deadlineNanoTime(): the deadline (only meaningful when e() is true). */
    public long c() {
        if (!hasDeadline) throw new IllegalStateException("No deadline");
        return deadlineNanoTime;
    }

    /** timeout(nanos): the longest a single operation may wait (0 for none). */
    public xz1 d(long timeoutNanos) {
        if (timeoutNanos < 0) throw new IllegalArgumentException("timeout < 0: " + timeoutNanos);
        this.timeoutNanos = timeoutNanos;
        return this;
    }

    /** hasDeadline. */
    public boolean e() {
        return hasDeadline;
    }

    /** throwIfReached: fails when the thread is interrupted or the deadline has passed. */
    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("interrupted");
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) throw new InterruptedIOException("deadline reached");
    }

    /** deadlineNanoTime(deadline): the System.nanoTime() by which everything must be done. */
    public xz1 g(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    /** timeoutNanos. */
    public long timeoutNanos() {
        return timeoutNanos;
    }
}
