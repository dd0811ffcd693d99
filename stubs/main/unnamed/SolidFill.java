// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour.
package unnamed;

public final class SolidFill {
    public final ColorValue color;

    public SolidFill(ColorValue color) {
        this.color = color;
    }

    /** From a packed colour long (ColorValue.BLACK is one, as Color.Black is in compiled code). */
    public SolidFill(long color) {
        this(new ColorValue(color));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidFill && java.util.Objects.equals(((SolidFill) o).color, color);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(color);
    }
}
