// Stand-in for androidx.compose.material's animateElevation: moves an elevation to its target for an interaction change.
package unnamed

object ElevationAnimations {
    /**
     * Animates animator to target (in dp); from is the interaction that ended, to the one that began.
     * The stand-in draws nothing, so the value reaches its target at once.
     */
    @JvmStatic
    suspend fun animate(animator: ScaleAnimator, target: Float, from: UserInteraction?, to: UserInteraction?) {
        animator.animateTo(DpValue(target))
    }
}
