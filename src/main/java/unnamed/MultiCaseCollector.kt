/*
 * MultiCaseCollector reacts to each emitted value in one of three ways, chosen by caseIndex. Case
 * 0 keeps one running job in target: each value cancels and joins the previous job, then launches
 * a new bo job in owner's scope and stores it back into target. Case 1 calls m31.C or m31.m
 * depending on the Boolean value and node.b(). Case 2 keeps three counters driven by paired events
 * and mirrors whether each is positive into flags on a gx node.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several call sites; [caseIndex] selects what an emitted value does.
 */
class MultiCaseCollector(
    @JvmField val target: Any?,
    @JvmField val owner: Any?,
    @JvmField val counter: Any?,
    @JvmField val value: Any?,
    @JvmField val caseIndex: Int,
) : m70 {
    override fun l(emitted: Any?, completion: Continuation?): Any? {
        when (caseIndex) {
            0 -> {
                val frame: co
                // A co whose m has its sign bit set is a resume of this call, so the bit is
                // cleared and the frame reused. Otherwise a fresh frame is created.
                if (completion is co && (completion.m and Int.MIN_VALUE) != 0) {
                    completion.m -= Int.MIN_VALUE
                    frame = completion
                } else {
                    frame = co(this, completion)
                }
                val result = frame.k
                var item = emitted
                var collector = this
                when (frame.m) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Cancel the job started for the previous value and wait for it to finish.
                        val previous = (target as Ref.ObjectRef<*>).element as Job?
                        if (previous != null) {
                            previous.cancel(mo("Child of the scoped flow was cancelled", 0))
                            frame.i = this
                            // The collector and the value are saved so that label 1 can launch
                            // with them after join resumes.
                            frame.j = item
                            frame.m = 1
                            val joined = previous.join(frame)
                            if (joined === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        item = frame.j
                        collector = frame.i
                        ResultKt.throwOnFailure(result)
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                (collector.target as Ref.ObjectRef<Any?>).element = Coroutines.launch(
                    collector.owner as CoroutineScope,
                    null,
                    bo(collector.counter as fo, collector.value as m70, item, null),
                )
                return Unit
            }
            1 -> {
                val active = emitted as Boolean
                val config = counter as tx1
                val node = target as jr0
                // Both conditions must hold. A false value, or node.b() returning false, takes the
                // m31.m branch.
                if (active && node.b()) {
                    m31.C(owner as hy1, node, config.n(), value as di0, config.b)
                } else {
                    m31.m(node)
                }
                return Unit
            }
            else -> {
                val event = emitted as al0
                val thirdCounter = counter as Ref.IntRef
                val secondCounter = owner as Ref.IntRef
                val firstCounter = target as Ref.IntRef
                if (event is sb1) {
                    // sb1 increments the first counter, while tb1 and rb1 each decrement it, so an
                    // sb1 followed by either leaves it at 0.
                    firstCounter.element++
                } else if (event is tb1) {
                    firstCounter.element--
                } else if (event is rb1) {
                    firstCounter.element--
                } else if (event is ag0) {
                    secondCounter.element++
                } else if (event is bg0) {
                    secondCounter.element--
                } else if (event is e80) {
                    thirdCounter.element++
                } else if (event is f80) {
                    thirdCounter.element--
                }
                // Each flag is true only while its counter is above zero, so a counter pushed
                // below zero by extra decrements still reads false. For example, sb1, sb1, tb1
                // leave the first counter at 1 and u true; a following rb1 brings it to 0 and u
                // becomes false.
                val first = firstCounter.element > 0
                val second = secondCounter.element > 0
                val third = thirdCounter.element > 0
                val node = value as gx
                var changed = false
                if (node.u != first) {
                    node.u = first
                    changed = true
                }
                if (node.v != second) {
                    node.v = second
                    changed = true
                }
                if (node.w != third) {
                    node.w = third
                    changed = true
                }
                // ll0.A is called at most once per event, and only if at least one of u, v or w
                // actually changed.
                if (changed) {
                    ll0.A(node)
                }
                return Unit
            }
        }
    }
}
