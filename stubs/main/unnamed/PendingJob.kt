// Stand-in for kotlinx.coroutines.Job (a StandaloneCoroutine) on the Kotlin side: a launched block's job, scope and completion.
package unnamed

import kotlin.Unit
import kotlin.Result

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * One launched coroutine. It is its own context element (found under [PendingJob.Key]), the
 * scope its block gets, and the continuation that receives the block's result. Cancelling it
 * cancels its children; suspension points of this stand-in (withContext, frames, join) check it.
 */
class PendingJob(val parent: PendingJob? = null) : AbstractCoroutineContextElement(Key), Continuation<Any?>, TaskScope {
    companion object Key : CoroutineContext.Key<PendingJob>

    private val lock = Any()
    private val handlers = ArrayList<(PendingJob) -> Unit>()
    private val children = ArrayList<PendingJob>()

    @Volatile
    var isActive: Boolean = true
        private set
    @Volatile
    var isCompleted: Boolean = false
        private set
    @Volatile
    var isCancelled: Boolean = false
        private set
    /** The block's value once completed normally. */
    @Volatile
    var value: Any? = null
        private set
    /** The exception the block ended with (a CancellationException when cancelled). */
    @Volatile
    var failure: Throwable? = null
        private set

    init {
        parent?.attach(this)
    }

    private fun attach(child: PendingJob) {
        val cancelNow: Boolean
        synchronized(lock) {
            cancelNow = isCancelled
            if (!cancelNow) children.add(child)
        }
        if (cancelNow) child.cancel(null)
    }

    override val context: CoroutineContext
        get() = this

    override fun scopeContext(): CoroutineContext = this

    override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        if (error != null && error !is CancellationException) {
            // An uncaught failure of a launched block: report it like Android's default handler does.
            android.util.Log.e("PendingJob", "Uncaught failure in a launched block", error)
        }
        complete(result.getOrNull(), error)
    }

    private fun complete(result: Any?, error: Throwable?) {
        val toRun: List<(PendingJob) -> Unit>
        synchronized(lock) {
            if (isCompleted) return
            value = result
            if (failure == null) failure = error
            isActive = false
            isCompleted = true
            toRun = ArrayList(handlers)
            handlers.clear()
        }
        for (h in toRun) h(this)
    }

    /** Cancels this job and its children; the running block stops at its next suspension point. */
    fun cancel(cause: CancellationException?) {
        val kids: List<PendingJob>
        synchronized(lock) {
            if (isCancelled || isCompleted) return
            isCancelled = true
            isActive = false
            if (failure == null) failure = cause ?: CancellationException("Job was cancelled")
            kids = ArrayList(children)
        }
        for (k in kids) k.cancel(cause)
    }

    /** The child jobs launched in this job's scope so far. */
    fun childJobs(): List<PendingJob> = synchronized(lock) { ArrayList(children) }

    /** Throws the cancellation exception when this job was cancelled. */
    fun ensureActive() {
        if (isCancelled) throw (failure as? CancellationException) ?: CancellationException("Job was cancelled")
    }

    /** Runs handler once the job completes (at once when it already has). */
    fun invokeOnCompletion(handler: (PendingJob) -> Unit) {
        val runNow: Boolean
        synchronized(lock) {
            runNow = isCompleted
            if (!runNow) handlers.add(handler)
        }
        if (runNow) handler(this)
    }

    /** Suspends until the job completes. */
    suspend fun join() {
        if (isCompleted) return
        val looper = Looper.myLooper()
        suspendCoroutine<Unit> { cont ->
            invokeOnCompletion {
                if (looper != null && looper != Looper.myLooper()) Handler(looper).post { cont.resume(Unit) } else cont.resume(Unit)
            }
        }
    }

    override fun toString(): String = "PendingJob(active=$isActive, cancelled=$isCancelled, completed=$isCompleted)"
}
