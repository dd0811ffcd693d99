// Stand-in for Compose's LineHeightStyle (obfuscated short name): where the line sits in its height, and which ends are trimmed.
package unnamed;

public final class is0 {
    public final float alignment;
    public final int trim;

    public is0(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof is0 && Float.compare(((is0) o).alignment, alignment) == 0 && ((is0) o).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
