// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy: children one under another (the host view makes a vertical LinearLayout).
package unnamed;

public class ColumnPolicy implements MeasurePolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
