// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode: runs its pointer handler block.
package unnamed

import kotlin.Unit

class PointerInputNode(
    /** The scope the handler runs in (this stand-in passes it to the block). */
    val handler: Any? = null,
    val block: (suspend (Any?) -> Any?)? = null
) {
    /** How many times the handler was started. */
    @Volatile
    var starts: Int = 0

    /** Runs the pointer block with the handler scope until it returns. */
    suspend operator fun invoke(): Any? {
        starts++
        return block?.invoke(handler) ?: Unit
    }
}
