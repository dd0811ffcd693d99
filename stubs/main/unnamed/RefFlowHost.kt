// Stand-in for a Compose holder that follows a flow and reacts when its value changes (distinctUntilChanged + collect).
package unnamed

open class RefFlowHost(val source: FlowHost.Source) {
    /** The last distinct value seen. */
    @Volatile
    var current: Any? = null

    /** How many times the value changed. */
    @Volatile
    var changes: Int = 0

    /** Called on each change; replaces nothing by default. */
    open fun onChange(value: Any?) {}
}
