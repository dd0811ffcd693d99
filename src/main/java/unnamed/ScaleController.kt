/*
 * Moves a Dp value to 8 for AltBox and to 6 for any other interaction: animateTo animates from
 * previousTarget to the new target, and settle snaps to the value for currentTarget. animateTo
 * updates previousTarget in finally, even when it returns early or the animation is cancelled.
 */
package unnamed

class ScaleController {
    var currentTarget: UserInteraction? = null
    var previousTarget: UserInteraction? = null
    val animator = ScaleAnimator(DpValue(6.0f), Checks.dpConverter, null, 12)

    suspend fun animateTo(target: UserInteraction) {
        val newScale = when (target) {
            is SpecialBox -> 6.0f
            is AltBox -> 8.0f
            else -> 6.0f
        }

        currentTarget = target
        try {
            if (DpValue.same((animator.valueState.getValue() as DpValue).value, newScale)) {
                return
            }
            ElevationAnimations.animate(animator, newScale, previousTarget, target)
        } finally {
            previousTarget = target
        }
    }

    suspend fun settle() {
        val newScale = when (currentTarget) {
            is SpecialBox -> 6.0f
            is AltBox -> 8.0f
            else -> 6.0f
        }
        // Unlike in animateTo, this early return comes before the try, so previousTarget is left
        // unchanged.
        if (DpValue.same((animator.valueState.getValue() as DpValue).value, newScale)) return
        try {
            animator.snapTo(DpValue(newScale))
        } finally {
            previousTarget = currentTarget
        }
    }
}
