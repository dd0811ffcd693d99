// Stand-in for androidx.compose.ui.graphics.Color boxed as an object (its packed colour long in value).
package unnamed;

public final class ColorValue {
    /** Color.Black as a packed colour long. */
    public static final long BLACK = Colors.BLACK;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public int toArgb() {
        return ColorConv.toArgb(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", toArgb());
    }
}
