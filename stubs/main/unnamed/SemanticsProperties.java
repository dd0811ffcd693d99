// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the keys the code reads).
package unnamed;

public final class SemanticsProperties {
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    public static final SemanticsKey HORIZONTAL_SCROLL_AXIS_RANGE = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey VERTICAL_SCROLL_AXIS_RANGE = new SemanticsKey("VerticalScrollAxisRange");

    private SemanticsProperties() {
    }
}
