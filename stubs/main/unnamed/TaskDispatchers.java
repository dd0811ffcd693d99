// Stand-in for kotlinx.coroutines.Dispatchers: background is the IO pool, main posts to the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskDispatchers {
    private static final AtomicInteger COUNT = new AtomicInteger();

    /** A pool of daemon threads for blocking work (network, processes, files). */
    public static final ExecutorService background = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "task-background-" + COUNT.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    });

    /** Runs work on the main looper (at once when already on it). */
    public static final Executor main = runnable -> {
        Looper looper = Looper.getMainLooper();
        if (looper == null || looper == Looper.myLooper()) {
            runnable.run();
        } else {
            new Handler(looper).post(runnable);
        }
    };

    private TaskDispatchers() {
    }
}
