package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation carrying its job; equality compares the message, the job and the cause.
 */
public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job job) {
        super(str);
        this.job = job;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (!Strings.areEqual(jobCancellationException.getMessage(), getMessage()) || !Strings.areEqual(jobCancellationException.job, this.job) || !Strings.areEqual(jobCancellationException.getCause(), getCause())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Leaves the stack empty instead of capturing it, so creating one is cheap but its trace shows
     * no frames.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        message.getClass();
        int iHashCode = message.hashCode() * 31;
        int iHashCode2 = (this.job.hashCode() + iHashCode) * 31;
        Throwable cause = getCause();
        return iHashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
