// Stand-in for a Painter's size as the error field asks it: the space an icon takes at a given padding (24 dp icon).
package unnamed;

public class IconMetrics {
    public final float size;

    public IconMetrics(float size) {
        this.size = size;
    }

    /** The icon's size plus padding on both sides. */
    public float paintFor(float padding) {
        return size + 2f * padding;
    }
}
