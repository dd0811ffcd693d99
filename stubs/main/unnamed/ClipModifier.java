// Stand-in for androidx.compose.ui.draw.clip: clip the content to a shape (kept, not drawn).
package unnamed;

public class ClipModifier extends ModifierElement {
    public final Object shape;

    public ClipModifier(Object shape) {
        this.shape = shape;
    }
}
