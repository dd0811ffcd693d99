// Stand-in for androidx.compose.animation.core.AnimationSpec factories (kind 1: spring with a damping ratio; other kinds: tween of that many ms).
package unnamed

class MotionSpecs private constructor(val kind: Int, val parameter: Float) {
    /** How long this stand-in runs the animation, in milliseconds. */
    val durationMs: Long
        get() = if (kind == 1) (250f + 250f * (1f - parameter.coerceIn(0f, 1f))).toLong() else parameter.toLong().coerceAtLeast(0L)

    /** The eased fraction for a linear fraction t (spring: decelerating curve; tween: linear). */
    fun ease(t: Float): Float = if (kind == 1) 1f - (1f - t) * (1f - t) else t

    companion object {
        @JvmStatic
        fun create(kind: Int, parameter: Float): MotionSpecs = MotionSpecs(kind, parameter)
    }
}
