// Stand-in for Animatable.animateTo: moves an AnimatedValue to a target frame by frame.
package unnamed

import kotlin.Unit

import kotlin.coroutines.coroutineContext

object Animations {
    /**
     * Animates value to target with spec, one step per frame, and ends exactly on target.
     * initialVelocity and block (the per-frame listener) are unused here; flags is the default mask.
     */
    suspend fun animate(value: AnimatedValue, target: Float, spec: MotionSpecs, sequential: Boolean, block: Any?, flags: Int): Any? {
        val start = value.value
        value.target = target
        value.isRunning = true
        try {
            val duration = spec.durationMs
            val begin = System.nanoTime()
            val clock = FrameClocks.of(coroutineContext)
            while (duration > 0) {
                val elapsedMs = clock.withFrame { now -> (now - begin) / 1_000_000L } as Long
                if (elapsedMs >= duration) break
                val t = elapsedMs.toFloat() / duration
                value.value = start + (target - start) * spec.ease(t)
            }
            value.value = target
        } finally {
            value.isRunning = false
        }
        return Unit
    }
}
