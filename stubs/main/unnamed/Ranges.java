// Duration's clamp of a millisecond count into its range, through Kotlin's coerceIn.
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    /** Duration's largest millisecond count (Long.MAX_VALUE / 2). */
    private static final long MAX_MILLIS = 4611686018427387903L;

    private Ranges() {
    }

    /** Clamps a millisecond count into Duration's range: value.coerceIn(-MAX_MILLIS, MAX_MILLIS). */
    public static long clamp(long value) {
        return RangesKt.coerceIn(value, -MAX_MILLIS, MAX_MILLIS);
    }
}
