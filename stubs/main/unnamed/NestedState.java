// Stand-in for androidx.compose.foundation.gestures.DraggableState: takes drag deltas.
package unnamed;

public class NestedState {
    /** Total of the deltas dispatched so far. */
    public float offset;
    public final Callback onDelta;

    public NestedState(Callback onDelta) {
        this.onDelta = onDelta;
    }

}
