// Stand-in for androidx.compose.ui.geometry.Offset: x and y floats packed in one Long.
package unnamed

class PackedOffset(val packed: Long) {
    constructor(x: Float, y: Float) : this((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    val x: Float
        get() = Float.fromBits((packed ushr 32).toInt())

    val y: Float
        get() = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    /**
     * Prints the full floats, unlike Compose's Offset, which rounds each to one decimal.
     */
    override fun toString(): String = "Offset($x, $y)"
}
