// Stand-in for Compose's LineHeightStyle: where the line sits in its height, and which ends are trimmed.
package unnamed;

public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LineHeightStyle && Float.compare(((LineHeightStyle) o).alignment, alignment) == 0 && ((LineHeightStyle) o).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
