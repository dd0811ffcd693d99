// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a mutable box a lambda shares with its caller.
package unnamed

class ValueRef {
    @JvmField
    var element: Any? = null

    override fun toString(): String = element.toString()
}
