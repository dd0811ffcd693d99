// Stand-in for a Compose object that owns a kotlinx.coroutines Channel (receive suspending).
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class ChannelHolder(val channel: BufferedChannel = BufferedChannel(Int.MAX_VALUE)) {
    /** Suspends until the channel has an element and returns it. */
    suspend fun receive(): Any? = suspendCoroutine { cont ->
        channel.onReceive(Callback { value ->
            cont.resume(value)
            Unit
        })
    }
}
