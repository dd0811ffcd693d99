// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf): a state holding an int.
package unnamed;

public class MutableIntState extends MutableState {
    public MutableIntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
