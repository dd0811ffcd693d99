// Stand-in for kotlin's lazy() and lazyOf().
package unnamed;

public final class Lazies {
    private Lazies() {
    }

    /** lazy { initializer() }, synchronized. */
    public static LazyValue create(LazyInit initializer) {
        return new LazyValue(initializer);
    }

    /** lazyOf(value): already made. */
    public static LazyValue of(Object value) {
        return LazyValue.ofValue(value);
    }
}
