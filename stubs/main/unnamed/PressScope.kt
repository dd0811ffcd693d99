// Stand-in for androidx.compose.foundation.gestures.PressGestureScope: lets a press handler wait for the pointer to go up.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PressScope {
    private val lock = Any()
    private var outcome: Boolean? = null
    private val waiters = ArrayList<Continuation<Boolean>>()

    /** The pointer went up inside (true) or the press was cancelled (false). */
    fun finish(released: Boolean) {
        val toResume: List<Continuation<Boolean>>
        synchronized(lock) {
            if (outcome != null) return
            outcome = released
            toResume = ArrayList(waiters)
            waiters.clear()
        }
        for (w in toResume) w.resume(released)
    }

    /** Suspends until the press ends; true when it was released, false when cancelled. */
    suspend fun awaitRelease(): Boolean {
        synchronized(lock) { outcome?.let { return it } }
        return suspendCoroutine { cont ->
            val now: Boolean?
            synchronized(lock) {
                now = outcome
                if (now == null) waiters.add(cont)
            }
            if (now != null) cont.resume(now)
        }
    }
}
