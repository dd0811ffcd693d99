// Stand-in for Compose's TextMotion: how text is positioned while it animates.
package unnamed;

public final class TextMotion {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    /**
     * Public here, whereas Compose keeps this constructor internal.
     */
    public TextMotion(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextMotion && ((TextMotion) o).linearity == linearity && ((TextMotion) o).subpixelTextPositioning == subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return linearity * 31 + Boolean.hashCode(subpixelTextPositioning);
    }
}
