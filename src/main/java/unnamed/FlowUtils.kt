/*
 * sampleDuration runs a block, built from scrollable, delta and a fresh LongRef accumulator, under
 * scrollable.g with MutatePriority.Default. It then returns n21 of target.i applied to the
 * accumulated value. Its dk1 frame keeps scrollable and the accumulator across the single
 * suspension point. The top-level values and createSharingFlow only construct objects.
 */
package unnamed

import kotlin.jvm.internal.Ref

val DefaultSink = bk1()

val CountingSink = h00(1)

val EmptySink = ck1()

fun sampleDuration(scrollable: ok1, delta: Long, completion: ContinuationImpl): Any? {
    val frame: dk1
    // A dk1 whose l has its sign bit set is a resume of this call, so the bit is cleared and the
    // frame is reused. Otherwise a new frame wraps completion.
    if (completion is dk1 && (completion.l and Int.MIN_VALUE) != 0) {
        completion.l -= Int.MIN_VALUE
        frame = completion
    } else {
        frame = dk1(completion)
    }
    val result = frame.k
    val accumulated: Ref.LongRef
    val target: ok1
    when (frame.l) {
        0 -> {
            ResultKt.throwOnFailure(result)
            accumulated = Ref.LongRef()
            val block = l(scrollable, delta, accumulated, null, 2)
            frame.i = scrollable
            frame.j = accumulated
            frame.l = 1
            // Runs the block under scrollable.g with MutatePriority.Default. The accumulator it fills is kept
            // in frame.j across the suspension.
            val outcome = scrollable.g(MutatePriority.Default, block, frame)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            target = scrollable
        }
        1 -> {
            accumulated = frame.j
            target = frame.i
            ResultKt.throwOnFailure(result)
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
    // The result depends only on what the block left in accumulated.element.
    return n21(target.i(accumulated.element))
}

fun createSharingFlow(jx: jx1, z: z41, z1: Boolean, z2: Boolean, zy: Shape): rx0 =
    ak1(jx, z, z1, z2, zy)
