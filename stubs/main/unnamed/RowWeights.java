// Stand-in for RowScope.weight(1f) as the network screen calls it.
package unnamed;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weightOne() {
        return new WeightModifier(1.0F, true);
    }
}
