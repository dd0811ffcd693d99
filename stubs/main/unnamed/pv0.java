// Stand-in for kotlin.math.MathKt under its obfuscated short name (K is roundToInt(Double)).
package unnamed;

public final class pv0 {
    private pv0() {
    }

    /** Rounds to the nearest int, halves up; clamps to the int range; NaN throws like Kotlin's roundToInt. */
    public static int K(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }
}
