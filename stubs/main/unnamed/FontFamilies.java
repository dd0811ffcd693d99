// Stand-in for androidx.compose.ui.text.font.FontFamily's generic families.
package unnamed;

public final class FontFamilies {
    public static final FontFamilies DEFAULT = new FontFamilies("sans-serif");
    public static final FontFamilies MONOSPACE = new FontFamilies("monospace");
    public static final FontFamilies SERIF = new FontFamilies("serif");

    /** The Android family name it maps to. */
    public final String name;

    private FontFamilies(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FontFamily(" + name + ")";
    }
}
