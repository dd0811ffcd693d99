package unnamed

import kotlin.Unit

import kotlin.coroutines.Continuation

/**
 * Launches each step of the StartupTask as a child of the scope it gets (Scopes.runScoped waits
 * for them), running it on TaskDispatchers.background.
 */
class StartupBlock(val task: StartupTask, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val jobs = ArrayList<PendingJob>()
        for (step in task.steps) {
            jobs += TaskBuilders.launch(scope, null, { _: Any? ->
                try {
                    TaskBuilders.withContext(TaskDispatchers.background) { _: Any? -> step.run() }
                } catch (e: Exception) {
                    task.failures.add(e)
                }
                Unit
            }, 3)
        }
        for (job in jobs) job.join()
        task.done = true
        return Unit
    }
}
