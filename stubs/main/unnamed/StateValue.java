// Stand-in for androidx.compose.runtime.State (a state read through getValue), under the name the network screen uses.
package unnamed;

/** A MutableState seen as read-only State; MutableStateValue and ObservableState extend it. */
public class StateValue extends ValueHolder {
    public StateValue(Object value) {
        super(value);
    }
}
