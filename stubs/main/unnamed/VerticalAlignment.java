// Stand-in for androidx.compose.ui.Alignment.Vertical: where a child sits across a row (bias -1 top, 0 center, 1 bottom).
package unnamed;

public class VerticalAlignment {
    public static final VerticalAlignment TOP = new VerticalAlignment(-1f);
    public static final VerticalAlignment CENTER = new VerticalAlignment(0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1f);

    public final float bias;

    public VerticalAlignment(float bias) {
        this.bias = bias;
    }

    /** The android.view.Gravity bits for this alignment. */
    public int gravity() {
        return bias < 0 ? android.view.Gravity.TOP : bias > 0 ? android.view.Gravity.BOTTOM : android.view.Gravity.CENTER_VERTICAL;
    }
}
