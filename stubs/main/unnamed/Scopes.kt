// Stand-in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope: runs a block in a child scope and waits for its children.
package unnamed

import kotlin.Result

import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

object Scopes {
    /**
     * Runs block with a new child scope (a PendingJob under the caller's job) as its argument and
     * returns its value once the block and every coroutine launched in that scope are done. A
     * failing block cancels the scope's children and rethrows.
     */
    suspend fun runScoped(block: suspend (Any?) -> Any?): Any? {
        val outer = coroutineContext
        val scope = PendingJob(outer[PendingJob])
        val inner = outer.minusKey(PendingJob) + scope
        val outcome = suspendCoroutine<Result<Any?>> { cont ->
            block.startCoroutine(scope, Continuation(inner) { cont.resume(it) })
        }
        if (outcome.isFailure) {
            scope.cancel(null)
        }
        for (child in scope.childJobs()) {
            child.join()
        }
        scope.resumeWith(outcome)
        return outcome.getOrThrow()
    }
}
