// Stand-in for a suspending callback (a suspend () -> Unit) given to a coroutine.
package unnamed

import kotlin.Unit

fun interface SuspendingAction {
    suspend fun run()
}
