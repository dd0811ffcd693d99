/*
 * Arithmetic on durations packed into a long whose low bit picks the unit: 0 means nanoseconds in
 * the upper bits, 1 means milliseconds. plus adds two packed values and handles the infinities
 * first. addRaw combines a millisecond part with a nanosecond part.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final int ZERO_ORDINAL;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        ZERO_ORDINAL = 0;
        int i = Constants.STATE;
        INFINITE = Strings.toDurationValue(4611686018427387903L);
        NEG_INFINITE = Strings.toDurationValue(-4611686018427387903L);
    }

    /**
     * millis counts milliseconds and nanos nanoseconds. The whole milliseconds of nanos move into
     * millis. For example, 5 ms plus 2,500,000 ns gives totalMillis = 7, and the result encodes
     * 7,500,000 ns. Sums outside the nanosecond range take the millisecond path.
     */
    public static final long addRaw(long millis, long nanos) {
        long wholeMillis = nanos / Constants.NANOS_IN_MILLIS;
        long totalMillis = millis + wholeMillis;
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int i = Constants.STATE;
            return (nanos - (wholeMillis * Constants.NANOS_IN_MILLIS)) + (totalMillis * Constants.NANOS_IN_MILLIS) << 1;
        }
        return Strings.toDurationValue(Ranges.clamp(totalMillis));
    }

    /**
     * Only the two exact sentinel values count as infinite.
     */
    public static final boolean isInfinite(long value) {
        return value == INFINITE || value == NEG_INFINITE;
    }

    public static final long plus(long value, long other) {
        if (isInfinite(value)) {
            if (!isInfinite(other)) {
                return value;
            }
            // Equal signs make the XOR non-negative, so two infinities of the same sign return
            // value.
            if ((value ^ other) >= 0) {
                return value;
            }
            Log2.warn("Summing infinite durations of different signs yields an undefined result.");
            return 0;
        } else if (isInfinite(other)) {
            return other;
        } else {
            int unitBit = ((int) value) & 1;
            if (unitBit == (((int) other) & 1)) {
                // Shifting right drops the unit bit; both sides share a unit, so the halves add
                // directly.
                long sum = (value >> 1) + (other >> 1);
                if (unitBit == 0) {
                    // Nanosecond sums in this range stay in nanoseconds; larger sums drop to
                    // milliseconds and lose the sub-millisecond part.
                    if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                        int i2 = Constants.STATE;
                        return sum << 1;
                    }
                    return Strings.toDurationValue(sum / Constants.NANOS_IN_MILLIS);
                } else if (-4611686018426L <= sum && sum < 4611686018427L) {
                    int i3 = Constants.STATE;
                    return (sum * Constants.NANOS_IN_MILLIS) << 1;
                } else {
                    return Strings.toDurationValue(Ranges.clamp(sum));
                }
            } else if (unitBit == 1) {
                // With mixed units the millisecond side goes first, matching the parameter order
                // of addRaw.
                return addRaw(value >> 1, other >> 1);
            } else {
                return addRaw(other >> 1, value >> 1);
            }
        }
    }
}
