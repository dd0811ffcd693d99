/*
 * Holds a start index and size within an ImageSource; the constructor stores all three fields
 * before checking that startIndex is at least 0 and size at least 1, reporting a breach through
 * Preconditions.fail.
 */
package unnamed;

public final class IndexRange {
    public final ImageSource source;
    public final int startIndex;
    public final int size;

    public IndexRange(int startIndex, int size, ImageSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            Preconditions.fail("startIndex should be >= 0");
        }
        if (size <= 0) {
            Preconditions.fail("size should be > 0");
        }
    }
}
