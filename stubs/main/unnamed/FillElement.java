// Stand-in for androidx.compose.foundation.layout.FillElement under a second name (see FillModifier); Sizes' fill modifiers are of this class.
package unnamed;

public class FillElement extends FillModifier {
    public FillElement(int direction, float fraction) {
        super(direction, fraction);
    }
}
