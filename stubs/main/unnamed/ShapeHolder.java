// Stand-in for androidx.compose.ui.text.TextStyle as the error field takes it (kept, not drawn).
package unnamed;

public class ShapeHolder {
    public final Object value;

    public ShapeHolder(Object value) {
        this.value = value;
    }
}
