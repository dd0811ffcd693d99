// Stand-in for androidx.compose.ui.graphics.RectangleShape.
package unnamed;

public class RectShape implements Shape {
    public static final RectShape RECTANGLE = new RectShape();

    /**
     * Subclasses may exist here; Compose's RectangleShape is a single object.
     */
    protected RectShape() {}

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
