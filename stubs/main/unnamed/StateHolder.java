// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl made with an explicit mutation policy.
package unnamed;

public class StateHolder extends MutableState {
    /** The SnapshotMutationPolicy it was made with (writes recompose only when the value differs). */
    public final Object policy;

    public StateHolder(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
