// Stand-in for androidx.compose.material3 text field label/placeholder style holder.
package unnamed;

public class FieldStyle {
    public final Object style;

    public FieldStyle(Object style) {
        this.style = style;
    }
}
