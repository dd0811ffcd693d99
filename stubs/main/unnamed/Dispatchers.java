// Stand-in for kotlinx.coroutines.Dispatchers: the main looper, a background pool, and unconfined.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Dispatchers {
    private Dispatchers() {
    }

    /** Runs blocks on the main looper (android.os.Handler on Looper.getMainLooper()). */
    public static final Dispatcher MAIN = Dispatcher.MAIN;

    /** Runs blocks on a pool of daemon threads (Dispatchers.IO and Dispatchers.Default share it here). */
    public static final Dispatcher IO = new PoolDispatcher("DefaultDispatcher-worker-");

    public static final Dispatcher DEFAULT = IO;

    /** Runs blocks on whatever thread resumes them. */
    public static final Dispatcher UNCONFINED = new Dispatcher() {
        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return false;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            block.run();
        }

        @Override
        public String toString() {
            return "Dispatchers.Unconfined";
        }
    };

    /** A dispatcher over a cached pool of daemon threads. */
    public static final class PoolDispatcher extends Dispatcher {
        final ExecutorService pool;
        private final String prefix;

        PoolDispatcher(String prefix) {
            this.prefix = prefix;
            AtomicInteger count = new AtomicInteger();
            this.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, prefix + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            });
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            pool.execute(block);
        }

        @Override
        public String toString() {
            return "Dispatchers.IO";
        }
    }
}
