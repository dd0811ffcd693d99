// Stand-in for Compose's TextMotion (obfuscated short name): how text is positioned while it animates.
package unnamed;

public final class uy1 {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public uy1(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof uy1 && ((uy1) o).linearity == linearity && ((uy1) o).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return linearity * 31 + Boolean.hashCode(subpixelTextPositioning);
    }
}
