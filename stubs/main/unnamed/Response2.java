// Stand-in for Compose's MeasureResult: the measured size, the alignment lines and how to place the children.
package unnamed;

public class Response2 {
    public final int width;
    public final int height;
    public final Placement alignmentLines;
    public final PlaceBlock placementBlock;

    public Response2(int width, int height, Placement alignmentLines, PlaceBlock placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
