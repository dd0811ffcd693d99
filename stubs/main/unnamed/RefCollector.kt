// Stand-in for a flow collector lambda (kind 6): passes on a value only when it differs from the previous one.
package unnamed

class RefCollector(val kind: Int, val ref: ValueRef, val host: RefFlowHost) : FlowHost.Collector {
    override suspend fun emit(value: Any?) {
        if (host.changes > 0 && ref.element == value) return
        ref.element = value
        host.current = value
        host.changes++
        host.onChange(value)
    }
}
