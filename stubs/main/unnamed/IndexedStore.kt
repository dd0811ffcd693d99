// Stand-in for a Compose scrollable state (LazyListState-like): an index that mutations change one at a time.
package unnamed

import kotlin.coroutines.coroutineContext

class IndexedStore(initialIndex: Int = 0) {
    private val state = MutableState(initialIndex)
    private val lock = Any()
    @Volatile
    private var running: DispatchMode? = null

    /** The current index (a state read). */
    val index: Int
        get() = (state.getValue() as Number).toInt()

    /** Moves to index at once. */
    fun update(index: Int) {
        state.setValue(index)
    }

    /**
     * Runs block as a mutation of this store with mode. A mutation of a lower rank than one
     * already running is refused with a CancellationException (MutatorMutex's rule).
     */
    suspend fun runOn(mode: DispatchMode, block: suspend (Any?) -> Any?): Any? {
        synchronized(lock) {
            val current = running
            if (current != null && current.ordinal > mode.ordinal) {
                throw java.util.concurrent.CancellationException("Mutation of $mode refused while $current runs")
            }
            running = mode
        }
        try {
            return block(coroutineContext[PendingJob])
        } finally {
            synchronized(lock) { running = null }
        }
    }
}
