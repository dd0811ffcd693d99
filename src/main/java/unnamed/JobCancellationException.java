/*
 * A CancellationException that also carries the Job it refers to, with value equality over
 * message, job and cause, and a toString that appends the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof JobCancellationException)) {
                return false;
            }
            JobCancellationException other = (JobCancellationException) obj;
            // All three parts are compared through Strings.areEqual, and the cause counts, so two
            // instances with equal message and job but different causes are unequal.
            if (!Strings.areEqual(other.getMessage(), getMessage()) || !Strings.areEqual(other.job, this.job) || !Strings.areEqual(other.getCause(), getCause())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs an empty stack trace instead of capturing one, so creating this exception does
        // not walk the call stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // getClass on the message acts as a non-null check, so hashCode requires a message; job is
        // dereferenced too, while a null cause adds 0.
        message.getClass();
        int hash = message.hashCode() * 31;
        hash = (this.job.hashCode() + hash) * 31;
        Throwable cause = getCause();
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
