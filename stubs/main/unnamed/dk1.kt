// Stand-in for the compiled continuation frame of sampleDuration (a ContinuationImpl): i scrollable, j accumulator, k result, l label.
package unnamed

import kotlin.jvm.internal.Ref

class dk1(completion: ContinuationImpl?) : ContinuationImpl(completion) {
    lateinit var i: ok1
    lateinit var j: Ref.LongRef
    @JvmField var k: Any? = null
    @JvmField var l: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        k = result
        // The sign bit tells sampleDuration that this frame is being resumed, not called anew.
        l = l or Int.MIN_VALUE
        return sampleDuration(i, 0L, this)
    }
}
