package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Forwards to the wrapped callback, then shuts the executor down
public final class ExecutorShutdownWrapper extends c7 {
    public final c7 result;
    /**
     * shutdown runs in finally, so the pool stops taking new work even when the wrapped callback
     * throws; already queued tasks still finish.
     */
    public final ThreadPoolExecutor shield;

    @Override
    public final void H(Throwable e) {
        try {
            this.result.H(e);
        } finally {
            this.shield.shutdown();
        }
    }

    @Override
    public final void I(rj t) {
        try {
            this.result.I(t);
        } finally {
            this.shield.shutdown();
        }
    }

    public ExecutorShutdownWrapper(final c7 result, final ThreadPoolExecutor shield) {
        this.result = result;
        this.shield = shield;
    }
}
