// Stand-in for androidx.compose.ui.BiasAlignment: a two-axis alignment inside a box.
package unnamed;

/**
 * Compares by identity here; Compose's BiasAlignment, a data class, compares the biases.
 */
public class BiasAlignment {
    public static final BiasAlignment TOP_START = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0f, -1f);
    public static final BiasAlignment CENTER = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1f, 0f);

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public int gravity() {
        return new HorizontalAlignment(horizontalBias).gravity() | new VerticalAlignment(verticalBias).gravity();
    }
}
