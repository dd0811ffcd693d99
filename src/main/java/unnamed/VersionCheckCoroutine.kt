package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Fetches the latest release info and reports the result through [UpdateState.finish].
 */
class VersionCheckCoroutine(
    @JvmField val showIfNewest: Boolean,
    @JvmField val context: Context,
    completion: Continuation?,
) : SuspendLambda(2, completion) {
    @JvmField var checker: UpdateState? = null
    @JvmField var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val receiver = scope as CoroutineScope
        return (create(completion as Continuation, receiver) as VersionCheckCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation = VersionCheckCoroutine(showIfNewest, context, completion)

    override fun invokeSuspend(result: Any?): Any? {
        // At label 1 this holds the fetched response, not Unit.
        var fetched = result
        var failed = false
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // An exception from ResultKt.throwOnFailure here is reported in the same way as a failed request.
            try {
                ResultKt.throwOnFailure(fetched)
            } catch (e: Exception) {
                failed = true
            }
        } else {
            ResultKt.throwOnFailure(fetched)
            try {
                val fetch = LatestReleaseFetch(context, null, 2)
                checker = UpdateState.INSTANCE
                label = 1
                // The fetch runs on Dispatchers.IO. At label 1 its response comes back as the result.
                val response = Coroutines.withContext(Dispatchers.IO, fetch, this)
                if (response === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                fetched = response
            } catch (e: Exception) {
                failed = true
            }
        }
        if (!failed) {
            try {
                UpdateState.newerRelease.setValue(fetched as JSONObject?)
                // A message is produced only when showIfNewest is set and the stored info is null.
                // Otherwise UpdateState.finish gets null.
                val message = if (showIfNewest && (UpdateState.newerRelease.getValue() as JSONObject?) == null) {
                    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    "✓ This is the newest version (" + (versionName ?: "?") + ")"
                } else {
                    null
                }
                UpdateState.finish(message)
                return Unit
            } catch (e: Exception) {
                // Reported below like a failed request.
            }
        }
        // Errors stay silent unless showIfNewest is set.
        UpdateState.finish(if (showIfNewest) "Could not reach updates.example. Check the phone's internet." else null)
        return Unit
    }
}
