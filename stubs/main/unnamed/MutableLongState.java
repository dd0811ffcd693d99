// Stand-in for androidx.compose.runtime.MutableLongState (mutableLongStateOf): a state holding a long.
package unnamed;

public class MutableLongState extends MutableState {
    public MutableLongState(long value) {
        super(value);
    }

    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
