// Stand-in for kotlinx.coroutines.Deferred.await / AwaitKt: waits for a job and hands back its value.
package unnamed

object Awaits {
    /** Suspends until job completes; returns its value or throws what it failed with. timeout is not used. */
    suspend fun await(job: PendingJob, timeout: Any?): Any? {
        job.join()
        val failure = job.failure
        if (failure != null) throw failure
        return job.value
    }
}
