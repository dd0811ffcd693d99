// Stand-in for androidx.compose.ui.Alignment.Horizontal: where a child sits across a column (bias -1 start, 0 center, 1 end).
package unnamed;

public class HorizontalAlignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(0f);
    public static final HorizontalAlignment END = new HorizontalAlignment(1f);

    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    /** The android.view.Gravity bits for this alignment. */
    public int gravity() {
        return bias < 0 ? android.view.Gravity.START : bias > 0 ? android.view.Gravity.END : android.view.Gravity.CENTER_HORIZONTAL;
    }
}
