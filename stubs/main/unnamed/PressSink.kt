// Stand-in for the emitter of a clickable's PressInteractions (Press, Release, Cancel), kept in order.
package unnamed

import java.util.Collections

class PressSink {
    /** The interactions so far: "press", "release" or "cancel". */
    val events: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun emit(event: String) {
        events.add(event)
    }
}
