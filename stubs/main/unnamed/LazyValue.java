// Stand-in for kotlin.Lazy (SynchronizedLazyImpl): a value made on first use, once.
package unnamed;

public class LazyValue implements InputMethodProvider {
    private static final Object UNSET = new Object();
    private LazyInit initializer;
    private volatile Object value = UNSET;

    public LazyValue(LazyInit initializer) {
        this.initializer = initializer;
    }

    /** An already made value. */
    public static LazyValue ofValue(Object value) {
        LazyValue lazy = new LazyValue(null);
        lazy.value = value;
        return lazy;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != UNSET;
    }
}
