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
     * j counts milliseconds and j2 nanoseconds. The whole milliseconds of j2 move into j. For
     * example, 5 ms plus 2,500,000 ns gives j3 = 7, and the result encodes 7,500,000 ns. Sums
     * outside the nanosecond range take the millisecond path.
     */
    public static final long addRaw(long j, long j2) {
        long MICROS_PER_MILLI2 = j2 / 1000000;
        long j3 = j + MICROS_PER_MILLI2;
        if (-4611686018426L <= j3 && j3 < 4611686018427L) {
            int i = Constants.STATE;
            return (j2 - (MICROS_PER_MILLI2 * 1000000)) + (j3 * 1000000) << 1;
        }
        return Strings.toDurationValue(Ranges.clamp(j3));
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }

    /**
     * An infinite value absorbs a finite one. Infinities of the same sign keep their value, and
     * opposite signs warn and give 0.
     */
    public static final long plus(long j, long j2) {
        if (isInfinite(j)) {
            if (!isInfinite(j2)) {
                return j;
            }
            // A non-negative XOR means both operands have the same sign bit.
            if ((j ^ j2) >= 0) {
                return j;
            }
            Log2.warn("Summing infinite durations of different signs yields an undefined result.");
            return 0;
        } else if (isInfinite(j2)) {
            return j2;
        } else {
            // The low bit tags the unit, and shifting right by one recovers the magnitude. Values
            // with matching tags add directly, and mixed tags go through addRaw, milliseconds
            // first.
            int i = ((int) j) & 1;
            if (i == (((int) j2) & 1)) {
                long j3 = (j >> 1) + (j2 >> 1);
                if (i == 0) {
                    if (-4611686018426999999L <= j3 && j3 < 4611686018427000000L) {
                        int i2 = Constants.STATE;
                        return j3 << 1;
                    }
                    return Strings.toDurationValue(j3 / 1000000);
                } else if (-4611686018426L <= j3 && j3 < 4611686018427L) {
                    int i3 = Constants.STATE;
                    return (j3 * 1000000) << 1;
                } else {
                    return Strings.toDurationValue(Ranges.clamp(j3));
                }
            } else if (i == 1) {
                return addRaw(j >> 1, j2 >> 1);
            } else {
                return addRaw(j2 >> 1, j >> 1);
            }
        }
    }
}
