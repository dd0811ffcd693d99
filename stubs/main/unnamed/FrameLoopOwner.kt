// Stand-in for a Compose owner that waits for wake-ups and invalidates a scope on the next frame.
package unnamed

open class FrameLoopOwner(
    /** Wake-up signals; null when the owner has none. */
    @Volatile var wakeups: ChannelHolder? = ChannelHolder()
) {
    /** The scope to invalidate on the next frame (an InvalidationImpl), or null. */
    @Volatile
    var pendingInvalidation: Any? = null
}
