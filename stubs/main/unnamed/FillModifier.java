// Stand-in for androidx.compose.foundation.layout.FillElement: fill the width, the height or both (fraction 1 = all).
package unnamed;

public class FillModifier extends ModifierElement {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    public boolean fillsWidth() {
        return direction != VERTICAL;
    }

    public boolean fillsHeight() {
        return direction != HORIZONTAL;
    }
}
