// Stand-in for Compose's SnapshotStateKt (mutableStateOf) under its short name.
package unnamed;

public final class e90 {
    private e90() {
    }

    /** mutableStateOf(value). */
    public static x61 K(Object value) {
        return new x61(value);
    }
}
