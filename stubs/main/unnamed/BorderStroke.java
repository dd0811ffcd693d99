// Stand-in for androidx.compose.foundation.BorderStroke: a border width (dp) and brush.
package unnamed;

public final class BorderStroke {
    public final float width;
    public final SolidColor brush;

    public BorderStroke(float width, SolidColor brush) {
        this.width = width;
        this.brush = brush;
    }
}
