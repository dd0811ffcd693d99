// Stand-in for androidx.compose.runtime.SnapshotStateKt (mutableStateOf, mutableStateMapOf).
package unnamed;

public final class States {
    private States() {
    }

    /**
     * Takes no mutation policy, unlike Compose, which defaults to structural equality.
     */
    public static MutableStateValue mutableStateOf(Object value) {
        return new MutableStateValue(value);
    }

    public static StateMap mutableStateMapOf() {
        return new StateMap();
    }
}
