// Stand-in for a clickable's release lambda: clears the press state and emits a release or, when cancelled, a cancel.
package unnamed

import kotlin.Unit

import kotlin.coroutines.Continuation

class ReleaseBlock(
    val repository: PressState,
    val released: Boolean,
    val reporter: PressSink,
    completion: Continuation<Any?>?
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        repository.release()
        reporter.emit(if (released) "release" else "cancel")
        return Unit
    }
}
