package unnamed;

/**
 * A mutable holder filled while work runs: whether an image write was verified, or the value a
 * collector last forwarded.
 */
public final class WriteResult {
    public boolean verified;
    public Object element;

    public WriteResult() {
    }
}
