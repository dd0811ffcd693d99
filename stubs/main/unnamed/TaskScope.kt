// Stand-in for kotlinx.coroutines.CoroutineScope as the Kotlin files name it: the scope a launched block runs in.
package unnamed

import kotlin.coroutines.CoroutineContext

interface TaskScope {
    /** The context of the scope (its PendingJob); Jobs.isActive tells whether it still runs. */
    fun scopeContext(): CoroutineContext
}
