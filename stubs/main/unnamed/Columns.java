// Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package unnamed;

/**
 * Always builds a new policy; Compose remembers one instead.
 */
public final class Columns {
    private Columns() {}

    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
