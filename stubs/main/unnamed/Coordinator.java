// Stand-in for androidx.compose.ui.node.NodeCoordinator: a layout node's position in the window.
package unnamed;

public class Coordinator {
    /** The last node of the coordinator's chain. */
    public LayoutModifierNode tail = new LayoutModifierNode();
    /** Offset of this coordinator in the root, packed like an Offset (x, y float bits high/low). */
    public long offsetInRoot;

    /** positionInRoot(relative): the root position of a point given relative to this coordinator. */
    public long positionInRoot(long relative) {
        float x = Float.intBitsToFloat((int) (offsetInRoot >> 32)) + Float.intBitsToFloat((int) (relative >> 32));
        float y = Float.intBitsToFloat((int) offsetInRoot) + Float.intBitsToFloat((int) relative);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
