// Stand-in for androidx.compose.material3.ColorScheme: the theme's colours (packed Compose colour longs) and cached component defaults.
package unnamed;

public class ColorScheme {
    /** Colours by material token index (see ColorSchemes.fromToken). */
    public final long[] colors;
    /** RadioButtonDefaults.colors() built from this scheme, cached on first use. */
    public RadioColors radioColors;

    public ColorScheme(long[] colors) {
        this.colors = colors;
    }
}
