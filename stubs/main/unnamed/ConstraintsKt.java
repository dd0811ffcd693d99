// Stand-in for Compose's ConstraintsKt (the Constraints(...) factory function); the same packing as Constraints.create.
package unnamed;

public final class ConstraintsKt extends Constraints {
    private ConstraintsKt() {
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
