// Stand-in for kotlinx.coroutines.BuildersKt (launch, withContext) on the Kotlin side of the coroutine stand-in.
package unnamed

import kotlin.Result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

object TaskBuilders {
    /**
     * Starts block as a new coroutine (a [PendingJob]) at once on this thread, up to its first
     * suspension. scope may be a TaskScope (its job becomes the parent) or a CoroutineScope of the
     * Java side (its Job cancels the new one when it completes). context and flags (the default
     * mask) are not used by this stand-in.
     */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, block: suspend (Any?) -> Any?, flags: Int): PendingJob {
        val parent = (scope as? TaskScope)?.scopeContext()?.get(PendingJob)
        val job = PendingJob(parent)
        if (scope is CoroutineScope) {
            val outer = scope.coroutineContext?.get(Job.KEY) as? Job
            if (outer != null) {
                if (!outer.isActive) {
                    job.cancel(null)
                } else {
                    val remove = outer.invokeOnCompletion { job.cancel(null); Unit }
                    if (remove != null) job.invokeOnCompletion { remove.run() }
                }
            }
        }
        if (job.isCancelled) {
            job.resumeWith(Result.failure(job.failure ?: java.util.concurrent.CancellationException("Job was cancelled")))
            return job
        }
        block.startCoroutine(job, job)
        return job
    }

    /**
     * Runs block on dispatcher (an Executor such as TaskDispatchers.background; null runs it here)
     * and resumes the caller with its result, back on the caller's looper thread when it has one.
     * The caller's job is checked before and after, so a cancelled job stops here.
     */
    suspend fun withContext(dispatcher: Any?, block: suspend (Any?) -> Any?): Any? {
        val callerContext = coroutineContext
        val job = callerContext[PendingJob]
        job?.ensureActive()
        val looper = Looper.myLooper()
        val receiver: Any? = job
        val outcome = suspendCoroutine<Result<Any?>> { cont ->
            val completion = object : Continuation<Any?> {
                override val context: CoroutineContext
                    get() = callerContext

                override fun resumeWith(result: Result<Any?>) {
                    if (looper != null && looper != Looper.myLooper()) {
                        Handler(looper).post { cont.resume(result) }
                    } else {
                        cont.resume(result)
                    }
                }
            }
            val start = Runnable { block.startCoroutine(receiver, completion) }
            if (dispatcher is Executor) dispatcher.execute(start) else start.run()
        }
        job?.ensureActive()
        return outcome.getOrThrow()
    }
}
