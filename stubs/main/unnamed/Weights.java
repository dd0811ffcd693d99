// Stand-in for ColumnScope/RowScope.weight(1f): the modifier that makes a child take the remaining space.
package unnamed;

public final class Weights {
    private Weights() {
    }

    /** Modifier.weight(1f, fill = true). */
    public static Modifier fill() {
        return new WeightModifier(1.0f, true);
    }
}
