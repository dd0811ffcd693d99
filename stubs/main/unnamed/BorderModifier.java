// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: an outline around the content (kept, not drawn).
package unnamed;

public class BorderModifier extends ModifierElement {
    public final float width;
    public final long color;
    public final Object shape;

    public BorderModifier(float width, long color, Object shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }
}
