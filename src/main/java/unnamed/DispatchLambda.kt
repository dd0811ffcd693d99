/*
 * Gives the owner's store an update at level, run by runOn in Default mode through CoroutineTask
 * case 3.
 */
package unnamed

import kotlin.Unit

class DispatchLambda(
    val owner: HqOwner,
    val level: Int
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val store = owner.controller.store
        store.runOn(DispatchMode.Default, CoroutineTask(3, store, level))
    }
}
