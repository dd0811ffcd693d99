// Stand-in for androidx.compose.ui.graphics.vector.VectorKt defaults (FILL_TYPE: PathFillType.NonZero).
package unnamed;

public final class VectorDefaults {
    public static final int FILL_TYPE = 0;
    public static final int STROKE_CAP = 0;
    public static final int STROKE_JOIN = 0;

    private VectorDefaults() {
    }
}
