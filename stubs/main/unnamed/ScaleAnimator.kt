// Stand-in for androidx.compose.animation.core.Animatable<Dp>: a state holding the current value, moved by snapTo and animations.
package unnamed

class ScaleAnimator(
    initial: DpValue,
    @JvmField val converter: TwoWayConverter?,
    @JvmField val label: Any?,
    flags: Int,
) {
    /** The current value, as a state so that readers recompose when it moves. */
    @JvmField val valueState = MutableState(initial)

    /** The value the last animation headed for. */
    @Volatile
    var targetValue: DpValue = initial

    val value: DpValue
        get() = valueState.getValue() as DpValue

    /** Jumps to target without animating. */
    suspend fun snapTo(target: DpValue) {
        targetValue = target
        valueState.setValue(target)
    }

    /** Moves to target; this stand-in draws nothing, so the value is set at once. */
    suspend fun animateTo(target: DpValue) {
        targetValue = target
        valueState.setValue(target)
    }
}
