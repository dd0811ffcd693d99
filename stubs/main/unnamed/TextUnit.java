// Stand-in for Compose's TextUnit companion: a TextUnit is a float value and a unit type packed into one long (unit in bits 32..39).
package unnamed;

public final class TextUnit {
    public static final long UNIT_MASK = 0xFF00000000L;
    /** TextUnit.Unspecified: no unit, NaN value. */
    public static final long UNSPECIFIED = pack(0L, Float.NaN);

    private TextUnit() {
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
