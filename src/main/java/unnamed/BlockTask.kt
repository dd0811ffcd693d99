package unnamed

import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * A blocking task run through TaskBuilders.withContext or Scopes.runScoped, chosen by kind:
 * - TIMED (the speed test's transfer phases): runs measure's transfers over and over for
 *   `seconds`, counting the bytes moved, reports the running speed to progress about four times
 *   a second, and returns the average speed in Mbps. An I/O failure before any byte moved is
 *   thrown; one after that ends the phase with the speed so far.
 * - DRAIN (22): takes every element the channel (a BufferedChannel) holds now; returns how many.
 */
class BlockTask private constructor(
    val kind: Int,
    val channel: Any?,
    val seconds: Int,
    val measure: MeasureLambda?,
    val progress: ProgressLambda?
) : suspend (Any?) -> Any? {

    constructor(channel: Any?, completion: Continuation<Any?>?, kind: Int) : this(kind, channel, 0, null, null)

    constructor(seconds: Int, measure: MeasureLambda, progress: ProgressLambda, completion: Continuation<Any?>?) :
        this(TIMED, null, seconds, measure, progress)

    override suspend fun invoke(scope: Any?): Any? = when (kind) {
        TIMED -> timed()
        DRAIN -> drain()
        else -> throw IllegalStateException("BlockTask kind $kind")
    }

    private fun drain(): Int {
        val source = channel as? BufferedChannel ?: return 0
        var count = 0
        while (source.tryReceive() != null) count++
        return count
    }

    private suspend fun timed(): Double {
        val job = coroutineContext[PendingJob]
        val transfer = measure!!
        val report = progress!!
        val start = System.nanoTime()
        val deadline = System.currentTimeMillis() + seconds * 1000L
        val counter = AtomicLong()
        var lastReport = System.currentTimeMillis()
        val tick: () -> Boolean = {
            val now = System.currentTimeMillis()
            if (now - lastReport >= REPORT_MS) {
                lastReport = now
                report(mbps(counter.get(), System.nanoTime() - start))
            }
            job == null || job.isActive
        }
        while (System.currentTimeMillis() < deadline) {
            job?.ensureActive()
            val before = counter.get()
            try {
                transfer.transfer(deadline, counter, tick)
            } catch (e: IOException) {
                if (counter.get() == 0L) throw e
                break
            }
            if (counter.get() == before) break
        }
        job?.ensureActive()
        val speed = mbps(counter.get(), System.nanoTime() - start)
        report(speed)
        return speed
    }

    companion object {
        const val TIMED = 0
        const val DRAIN = 22
        const val REPORT_MS = 250L

        /** Megabits per second for bytes moved in elapsedNanos. */
        @JvmStatic
        fun mbps(bytes: Long, elapsedNanos: Long): Double =
            if (elapsedNanos <= 0L) 0.0 else bytes * 8.0 / (elapsedNanos / 1e9) / 1e6
    }
}
