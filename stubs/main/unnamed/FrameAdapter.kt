// Stand-in for Compose's withFrameMillis adapter (kind 1): turns a frame time in nanoseconds into milliseconds for the inner callback.
package unnamed

class FrameAdapter(val inner: (Long) -> Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? =
        if (kind == 1) inner(frameTimeNanos / 1_000_000L) else inner(frameTimeNanos)
}
