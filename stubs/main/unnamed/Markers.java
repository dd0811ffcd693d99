// Stand-in for kotlinx.coroutines' internal symbols (DISPOSED_TASK and friends).
package unnamed;

public final class Markers {
    /** A disposed delayed task holds this instead of a heap; it never leaves this state. */
    public static final Object CLOSED = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private Markers() {
    }
}
