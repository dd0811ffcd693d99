/*
 * Double-checked lazy holder: the volatile read lets later calls return without locking, and the
 * re-check under the lock makes racing first calls share one supplier result.
 */
package unnamed;

/** A value made once, on the first getValue(), by its supplier (thread-safe). */
public final class LazyBuffer {
    private ValueSupplier supplier;
    private volatile Object value;

    public LazyBuffer(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public Object getValue() {
        Object v = value;
        if (v != null) {
            return v;
        }
        synchronized (this) {
            if (value == null) {
                value = supplier.invoke();
                // Dropping the supplier after use releases whatever it captured.
                supplier = null;
            }
            return value;
        }
    }

    public boolean isInitialized() {
        return value != null;
    }
}
