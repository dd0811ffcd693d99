// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy: children side by side (the host view makes a horizontal LinearLayout).
package unnamed;

public class RowPolicy implements MeasurePolicy {
    public final HorizontalArrangement arrangement;
    public final VerticalAlignment alignment;

    public RowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
