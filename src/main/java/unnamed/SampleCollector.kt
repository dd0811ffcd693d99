/*
 * For each press, launches a press block with the packed offset, then suspends until release and
 * launches a release block with the awaitRelease result; both blocks run in scope and report to
 * reporter.
 */
package unnamed

import kotlin.Unit

class SampleCollector(
    val scope: TaskScope,
    val repository: PressState,
    val reporter: PressSink
) : suspend (PressScope, PackedOffset) -> Unit {

    override suspend fun invoke(pressScope: PressScope, offset: PackedOffset) {
        val position = offset.packed
        TaskBuilders.launch(scope, null, PressBlock(repository, position, reporter, null, 4), 3)
        val released = pressScope.awaitRelease()
        TaskBuilders.launch(scope, null, ReleaseBlock(repository, released, reporter, null), 3)
    }
}
