// Stand-in for androidx.compose.foundation.layout.SizeElement: fixed width and/or height in dp (NaN = not set).
package unnamed;

/**
 * Keeps one width and one height, not Compose's minimum and maximum sizes and incoming-constraint
 * flag.
 */
public class SizeModifier extends ModifierElement {
    public final float width;
    public final float height;

    public SizeModifier(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SizeModifier && Float.compare(((SizeModifier) o).width, width) == 0 && Float.compare(((SizeModifier) o).height, height) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }
}
