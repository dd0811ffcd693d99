// Stand-in for the compiled continuation frame of MultiCaseCollector.l (a ContinuationImpl): i collector, j value, k result, m label.
package unnamed

class co(@JvmField var i: MultiCaseCollector, completion: Continuation?) : ContinuationImpl(completion) {
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var m: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        k = result
        // The sign bit tells l() that this frame is being resumed, not called anew.
        m = m or Int.MIN_VALUE
        return i.l(null, this)
    }
}
