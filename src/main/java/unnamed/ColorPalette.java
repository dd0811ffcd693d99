/*
 * Defines fifteen packed color constants, each built by Colors.argb from a fixed 32-bit literal
 * and stored as a long. Seven of them also have static getters, and a getter returns the same
 * value as reading its field directly, since every field is final.
 */
package unnamed;

/**
 * Colors.argb computes each constant once when the class loads. The getters return those stored values.
 */
public abstract class ColorPalette {
    /**
     * Each literal is passed as a long. The result of Colors.argb is kept in a long field, not an
     * int.
     */
    public static final long COLOR_01 = Colors.argb(4278851089L);
    public static final long COLOR_02 = Colors.argb(4279049237L);
    public static final long COLOR_03 = Colors.argb(4279247386L);
    public static final long COLOR_04 = Colors.argb(4280236590L);
    public static final long COLOR_05 = Colors.argb(4281094720L);
    public static final long COLOR_06 = Colors.argb(4282244228L);
    public static final long COLOR_07 = Colors.argb(4278588429L);
    public static final long COLOR_08 = Colors.argb(4293456877L);
    public static final long COLOR_09 = Colors.argb(4288526506L);
    public static final long COLOR_10 = Colors.argb(4279515686L);
    public static final long COLOR_11 = Colors.argb(4286378158L);
    public static final long COLOR_12 = Colors.argb(4280951824L);
    public static final long COLOR_13 = Colors.argb(4284238356L);
    public static final long COLOR_14 = Colors.argb(4294296898L);
    public static final long COLOR_15 = Colors.argb(4294937216L);

    /**
     * Getters exist only for constants 15, 03, 06, 04, 09, 11 and 08. The remaining constants are
     * read through their public fields.
     */
    public static long getColor15() {
        return COLOR_15;
    }

    public static long getColor03() {
        return COLOR_03;
    }

    public static long getColor06() {
        return COLOR_06;
    }

    public static long getColor04() {
        return COLOR_04;
    }

    public static long getColor09() {
        return COLOR_09;
    }

    public static long getColor11() {
        return COLOR_11;
    }

    public static long getColor08() {
        return COLOR_08;
    }
}
