// Stand-in for androidx.compose.foundation.layout.FillElement under a second name (see FillModifier); Sizes' fill modifiers are of this class.
// owner: NETWORK (created by COMPOSE_UI as the alias of FillModifier)
package unnamed;

public class FillElement extends FillModifier {
    public FillElement(int direction, float fraction) {
        super(direction, fraction);
    }
}
