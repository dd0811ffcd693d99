// Stand-in for androidx.compose.ui.graphics.vector.VectorKt defaults: the default path fill type (NonZero = 0).
package unnamed;

public final class PathDefaults {
    public static final int FILL_TYPE = 0;
    public static final int DEFAULT_FILL_TYPE = 0;

    private PathDefaults() {}
}
