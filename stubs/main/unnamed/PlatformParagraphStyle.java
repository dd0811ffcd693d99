// Stand-in for Compose's PlatformParagraphStyle: whether font padding is included.
package unnamed;

public final class PlatformParagraphStyle {
    /**
     * Compose's Android class also holds emojiSupportMatch.
     */
    public final boolean includeFontPadding;

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformParagraphStyle && ((PlatformParagraphStyle) o).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }
}
