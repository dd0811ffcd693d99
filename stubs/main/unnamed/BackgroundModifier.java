// Stand-in for androidx.compose.foundation.BackgroundElement: a fill colour behind the content (the host view sets it as the view's background colour).
package unnamed;

public class BackgroundModifier extends ModifierElement {
    public final long color;
    public final Object shape;

    public BackgroundModifier(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }
}
