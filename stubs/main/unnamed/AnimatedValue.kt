// Stand-in for androidx.compose.animation.core.Animatable<Float>: a float state that animations move.
package unnamed

class AnimatedValue(initial: Float) {
    private val state = MutableState(initial)

    /** The current value (a state read). */
    var value: Float
        get() = (state.getValue() as Number).toFloat()
        set(v) = state.setValue(v)

    /** The value the running or last animation heads for. */
    @Volatile
    var target: Float = initial

    @Volatile
    var isRunning: Boolean = false
}
