/*
 * Immutable value holding an item, start and end positions and a string tag. Equality, hash code
 * and text form are all built from these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    /**
     * Arguments come in start, end, item, tag order, which differs from the field order. Nothing
     * checks how start relates to end.
     */
    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MutableRange)) {
            return false;
        } else {
            MutableRange that = (MutableRange)other;
            // item may be null; Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.item, that.item)) {
                return false;
            } else if (this.start != that.start) {
                return false;
            } else if (this.end != that.end) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, that.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object itemValue = this.item;
        int itemHash;
        if (itemValue == null) {
            itemHash = 0;
        } else {
            itemHash = itemValue.hashCode();
        }

        // A null item hashes as 0. That value is multiplied by 31 and folded with start and then
        // end through wp.b, and tag's hash is added last. tag must be non-null here because its
        // hashCode is called directly.
        return this.tag.hashCode() + wp.b(this.end, wp.b(this.start, itemHash * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
