// Stand-in for kotlinx.coroutines.Dispatchers on the Kotlin side: background is the IO pool of the Java side.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class TaskDispatchers {
    /** The pool of daemon threads for blocking work (network, processes, files) that Dispatchers.IO runs on. */
    public static final ExecutorService background = ((Dispatchers.PoolDispatcher) Dispatchers.IO).pool;

    private TaskDispatchers() {
    }
}
