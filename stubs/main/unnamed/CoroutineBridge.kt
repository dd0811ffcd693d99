// Stand-in glue between Kotlin's own suspend functions (kotlin.coroutines) and this project's continuation classes.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext as KContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/**
 * Kotlin suspend lambdas (suspend () -> T, suspend (R) -> T) take a kotlin.coroutines.Continuation; the
 * app's compiled state machines take a unnamed.Continuation. start() runs the first kind for the second,
 * await() lets Kotlin suspend code wait for a call of the second kind.
 */
object CoroutineBridge {
    /** Carries the project's context inside a Kotlin coroutine context. */
    class ProjectContext(@JvmField val context: CoroutineContext) : AbstractCoroutineContextElement(Key) {
        companion object Key : KContext.Key<ProjectContext>
    }

    /** True for a Kotlin suspend function object (its invoke takes a kotlin.coroutines.Continuation). */
    @JvmStatic
    fun isKotlinSuspend(block: Any?): Boolean =
        block != null && block.javaClass.interfaces.any { it.name == "kotlin.coroutines.jvm.internal.SuspendFunction" } ||
            (block != null && isSuspendLambdaClass(block.javaClass))

    private fun isSuspendLambdaClass(c: Class<*>?): Boolean {
        var k = c
        while (k != null) {
            if (k.name == "kotlin.coroutines.jvm.internal.SuspendLambda" ||
                k.name == "kotlin.coroutines.jvm.internal.RestrictedSuspendLambda"
            ) return true
            if (k.interfaces.any { it.name == "kotlin.coroutines.jvm.internal.SuspendFunction" }) return true
            k = k.superclass
        }
        return false
    }

    /** A Kotlin continuation that hands its result to completion (a failure as a Failure). */
    @JvmStatic
    fun adapter(completion: Continuation): kotlin.coroutines.Continuation<Any?> =
        object : kotlin.coroutines.Continuation<Any?> {
            override val context: KContext = ProjectContext(completion.context)

            override fun resumeWith(result: kotlin.Result<Any?>) {
                completion.resumeWith(result.fold({ it }, { Failure(it, false) }))
            }
        }

    /**
     * Starts a Kotlin suspend block (with receiver when it takes one) and delivers its result to completion.
     * Returns COROUTINE_SUSPENDED: the result always arrives through completion.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(block: Any, receiver: Any?, completion: Continuation): Any {
        val k = adapter(completion)
        if (block is Function2<*, *, *>) {
            (block as suspend (Any?) -> Any?).startCoroutine(receiver, k)
        } else {
            (block as suspend () -> Any?).startCoroutine(k)
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /** The project's context of the calling Kotlin coroutine (empty when it has none). */
    suspend fun currentContext(): CoroutineContext =
        kotlin.coroutines.coroutineContext[ProjectContext]?.context ?: EmptyContext.INSTANCE

    /**
     * Calls call(continuation) - a project suspend call such as Coroutines.delay(ms, it) - from Kotlin suspend code and
     * waits for its value.
     */
    suspend fun await(call: (Continuation) -> Any?): Any? {
        val context = currentContext()
        return suspendCoroutine { k ->
            val project = object : Continuation {
                override fun getContext(): CoroutineContext = context

                override fun resumeWith(result: Any?) {
                    if (result is Failure) k.resumeWithException(result.cause) else k.resume(result)
                }
            }
            val r = try {
                call(project)
            } catch (t: Throwable) {
                Failure(t, false)
            }
            if (r !== CoroutineSingletons.COROUTINE_SUSPENDED) project.resumeWith(r)
        }
    }

    /** delay for Kotlin suspend code, on the project's scheduler. */
    suspend fun delay(millis: Long) {
        await { Coroutines.delay(millis, it) }
    }
}
