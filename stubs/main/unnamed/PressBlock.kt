// Stand-in for a clickable's press lambda (kind 4): marks the press state pressed at the position and emits a press.
package unnamed

import kotlin.Unit

import kotlin.coroutines.Continuation

class PressBlock(
    val repository: PressState,
    val position: Long,
    val reporter: PressSink,
    completion: Continuation<Any?>?,
    val kind: Int
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        repository.press(position)
        reporter.emit("press")
        return Unit
    }
}
