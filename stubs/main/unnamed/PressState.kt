// Stand-in for the press state of a clickable (its MutableInteractionSource): whether it is pressed and where.
package unnamed

class PressState {
    private val pressedState = MutableState(false)

    /** Whether a press is in progress (a state read). */
    val isPressed: Boolean
        get() = pressedState.getValue() as Boolean

    /** Where the last press started (packed Offset). */
    @Volatile
    var pressPosition: Long = 0L

    fun press(position: Long) {
        pressPosition = position
        pressedState.setValue(true)
    }

    fun release() {
        pressedState.setValue(false)
    }
}
