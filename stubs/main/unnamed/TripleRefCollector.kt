// Stand-in for a flow collector lambda that keeps the last three values in shared refs (kind 2).
package unnamed

class TripleRefCollector(
    val first: ValueRef,
    val second: ValueRef,
    val third: ValueRef,
    val host: FlowHost,
    val kind: Int
) : FlowHost.Collector {
    /** Shifts the refs (first is the newest) and records them on the host. */
    override suspend fun emit(value: Any?) {
        third.element = second.element
        second.element = first.element
        first.element = value
        host.count++
        host.recent = listOf(first.element, second.element, third.element).subList(0, minOf(host.count, 3))
    }
}
