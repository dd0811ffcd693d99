package unnamed;

/** Makes a value on first use for a LazyBuffer. Case 4: the 16 KiB bulk buffer of older Android versions. */
public final class ValueSupplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    public Object invoke() {
        switch (kind) {
            case 4:
                return new byte[16384];
            default:
                throw new IllegalStateException("ValueSupplier " + kind + " has no body");
        }
    }
}
