// Stand-in for androidx.compose.runtime.MonotonicFrameClock: a frame every 16 ms (posted on the thread's looper, or slept off it).
package unnamed

import kotlin.Unit

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FrameClocks private constructor() {
    /** Suspends until the next frame, then returns onFrame(frameTimeNanos). */
    suspend fun withFrame(onFrame: (Long) -> Any?): Any? {
        val looper = Looper.myLooper()
        if (looper != null) {
            suspendCoroutine<Unit> { cont -> Handler(looper).postDelayed({ cont.resume(Unit) }, FRAME_MS) }
        } else {
            // A thread without a looper (a background worker) waits out the frame.
            Thread.sleep(FRAME_MS)
        }
        return onFrame(System.nanoTime())
    }

    companion object {
        const val FRAME_MS = 16L
        private val DEFAULT = FrameClocks()

        /** The frame clock of context (this stand-in has one shared clock). */
        @JvmStatic
        fun of(context: CoroutineContext): FrameClocks {
            context[PendingJob]?.ensureActive()
            return DEFAULT
        }
    }
}
