// Stand-in for androidx.compose.runtime.MutableState as States.mutableStateOf returns it.
package unnamed;

public class MutableStateValue extends StateValue {
    public MutableStateValue(Object value) {
        super(value);
    }
}
