// Stand-in for Compose's PlatformParagraphStyle (obfuscated short name): whether font padding is included.
package unnamed;

public final class o91 {
    public final boolean includeFontPadding;

    public o91(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o91 && ((o91) o).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }
}
