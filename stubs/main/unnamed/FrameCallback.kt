// Stand-in for the frame lambdas Compose passes to withFrameNanos (kind 2: note the frame, return Unit).
package unnamed

import kotlin.Unit

class FrameCallback(val kind: Int) : (Long) -> Any? {
    /** The time of the last frame this callback got, in nanoseconds. */
    @Volatile
    var lastFrameNanos: Long = 0L

    override fun invoke(frameTimeNanos: Long): Any? {
        lastFrameNanos = frameTimeNanos
        return Unit
    }
}
