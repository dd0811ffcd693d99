// Stand-in for kotlinx.coroutines.JobKt (isActive of a context).
package unnamed

import kotlin.coroutines.CoroutineContext

object Jobs {
    /** False once the context's job was cancelled or completed; true for a context without a job. */
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context[PendingJob]?.isActive ?: true
}
