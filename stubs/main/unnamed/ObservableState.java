// Stand-in for androidx.compose.runtime.MutableState held in the app's static stores (PingState, SpeedTestState).
package unnamed;

public class ObservableState extends MutableStateValue {
    public ObservableState(Object value) {
        super(value);
    }
}
