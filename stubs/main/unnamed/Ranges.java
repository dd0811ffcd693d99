// Stand-in for kotlin.ranges.RangesKt: until, step and coerceIn as the app calls them.
package unnamed;

public final class Ranges {
    /** Duration's largest millisecond count (Long.MAX_VALUE / 2). */
    private static final long MAX_MILLIS = 4611686018427387903L;

    private Ranges() {
    }

    /** from until to: from, from+1, ..., to-1 (empty when to <= from). */
    public static IntStepRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) return new IntStepRange(1, 0, 1);
        return new IntStepRange(from, to - 1, 1);
    }

    /** The same range walked with the given positive step. */
    public static IntStepRange step(IntStepRange range, int step) {
        if (step <= 0) throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        int first = range.first;
        int last = range.last;
        int s = range.step > 0 ? step : -step;
        return new IntStepRange(first, last, s);
    }

    /** Clamps a millisecond count into Duration's range: value.coerceIn(-MAX_MILLIS, MAX_MILLIS). */
    public static long clamp(long value) {
        return coerceIn(value, -MAX_MILLIS, MAX_MILLIS);
    }

    public static long coerceIn(long value, long min, long max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }

    public static int coerceIn(int value, int min, int max) {
        if (min > max) throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        return value < min ? min : Math.min(value, max);
    }
}
