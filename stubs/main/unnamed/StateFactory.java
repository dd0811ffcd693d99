// Stand-in for Compose's mutableStateOf, as UsbImageWriter names it.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableValueOf(Object value) {
        return new MutableValue(value);
    }
}
