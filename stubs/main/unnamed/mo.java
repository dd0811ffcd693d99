// Stand-in for Compose's MutationInterruptedException and kotlinx's ChildCancelledException (obfuscated short name): a CancellationException without a stack trace.
package unnamed;

import java.util.concurrent.CancellationException;

public final class mo extends CancellationException {
    /** 1: a mutation was interrupted by one of higher priority; 0: a child of a scoped flow was cancelled. */
    public final int kind;

    public mo(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
