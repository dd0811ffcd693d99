// Stand-in for Compose's MeasureScope: the scope a layout measures in, which builds its measure result.
package unnamed;

public interface Request extends IntrinsicScope {
    /** The result of measuring: the size, alignment lines and the block that places the children. */
    default Response2 layout(int width, int height, Placement alignmentLines, PlaceBlock placementBlock) {
        return new Response2(width, height, alignmentLines, placementBlock);
    }
}
