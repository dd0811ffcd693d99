// Stand-in for androidx.compose.runtime.MutableIntState.
package unnamed;

/**
 * A concrete class here, unlike Compose's MutableIntState interface, which mutableIntStateOf
 * creates.
 */
public class IntState extends ValueHolder {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
