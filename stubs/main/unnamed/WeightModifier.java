// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: a row/column child's share of the free space.
package unnamed;

public class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
