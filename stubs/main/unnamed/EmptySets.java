// Stand-in for androidx.collection's emptyScatterSet(): the shared empty set.
package unnamed;

public final class EmptySets {
    /** Shared; nobody adds to it. */
    public static final ObjectSet EMPTY = new ObjectSet();

    private EmptySets() {
    }
}
