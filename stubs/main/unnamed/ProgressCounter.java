// Stand-in for Compose's MutableIntState (mutableIntStateOf) as UsbImageWriter names it: IntState with set(int).
package unnamed;

public class ProgressCounter extends IntState {
    public ProgressCounter(int value) {
        super(value);
    }

    public void set(int value) {
        setIntValue(value);
    }
}
