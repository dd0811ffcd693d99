// Stand-in for a Compose holder that collects a kotlinx.coroutines Flow (source.flow) and keeps what it last saw.
package unnamed

/**
 * Holds a source whose flow the holder's coroutine collects. The nested Flow/Collector are the
 * minimal kotlinx.coroutines.flow shapes this stand-in needs (RefFlowHost uses them too).
 */
open class FlowHost(val source: Source) {
    /** A cold stream of values. */
    fun interface Flow {
        suspend fun collect(collector: Collector)
    }

    /** Receives each value of a flow. */
    fun interface Collector {
        suspend fun emit(value: Any?)
    }

    /** Where the flow comes from. */
    class Source(val flow: Flow)

    /** The values the last collection saw, newest first (at most three). */
    @Volatile
    var recent: List<Any?> = emptyList()

    /** How many values were collected so far. */
    @Volatile
    var count: Int = 0

    /** A flow over a fixed list of values. */
    companion object {
        @JvmStatic
        fun flowOf(values: List<Any?>): Flow = Flow { collector -> for (v in values) collector.emit(v) }
    }
}
