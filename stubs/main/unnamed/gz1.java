// Stand-in for Compose's TextUnit companion (obfuscated short name): a TextUnit is a float value and a unit type packed into one long (unit in bits 32..39); c is Unspecified, b the unit types, a the equality.
package unnamed;

public final class gz1 {
    public static final long UNIT_MASK = 0xFF00000000L;
    public static final hz1[] b = {
            new hz1(0L, "Unspecified"),
            new hz1(1L << 32, "Sp"),
            new hz1(2L << 32, "Em")};
    /** TextUnit.Unspecified: no unit, NaN value. */
    public static final long c = pack(0L, Float.NaN);

    private gz1() {
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long unitType(long packed) {
        return packed & UNIT_MASK;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
