// Stand-in for Compose's MutableState<T> as UsbImageWriter names it: the compose MutableState under a second name.
package unnamed;

public class MutableValue extends MutableState {
    public MutableValue(Object value) {
        super(value);
    }
}
