// Stand-in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package unnamed;

public final class Rows {
    private Rows() {}

    /**
     * Builds a fresh policy each call; Compose remembers it.
     */
    public static RowPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
