package unnamed

import kotlin.coroutines.Continuation

/**
 * Pings host with the system ping (PingCollector.run) and returns the PingResult; onTime gets
 * each reply time as it comes. Blocking: run it on TaskDispatchers.background.
 */
class PingTask(
    val host: String,
    val onTime: ((Any?) -> Any?)?,
    completion: Continuation<Any?>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = PingCollector.run(host, PingCollector.COUNT, onTime)
}
