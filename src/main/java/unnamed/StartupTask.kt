package unnamed

import java.util.Collections

/**
 * The work to do when the app starts (CoroutineTask case 9 runs it): each step is a Runnable
 * (schedule the alert job, create notification channels, ...). The steps run side by side on
 * background threads; a failing step is kept in failures and does not stop the others.
 */
class StartupTask(val steps: List<Runnable>) {
    val failures: MutableList<Throwable> = Collections.synchronizedList(ArrayList())

    /** Becomes true once every step has ended. */
    @Volatile
    var done: Boolean = false
}
