// Stand-in for Compose's Constraints: min/max width and height packed into one long (a 2-bit focus picks how many bits width and height get: 13/18, 15/16, 16/15 or 18/13; a max of 0 stored means unbounded).
package unnamed;

public class Constraints {
    /** An unbounded maximum. */
    public static final int INFINITY = Integer.MAX_VALUE;

    private static final int[] WIDTH_BITS = {13, 15, 16, 18};

    protected Constraints() {
    }

    private static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & 3L)];
    }

    private static int heightBits(long c) {
        return 31 - widthBits(c);
    }

    private static int field(long c, int shift, int bits) {
        return (int) ((c >>> shift) & ((1L << bits) - 1));
    }

    public static int minWidth(long c) {
        return field(c, 2, widthBits(c));
    }

    public static int minHeight(long c) {
        return field(c, 2 + widthBits(c), heightBits(c));
    }

    public static int maxWidth(long c) {
        int v = field(c, 2 + widthBits(c) + heightBits(c), widthBits(c));
        return v == 0 ? INFINITY : v - 1;
    }

    public static int maxHeight(long c) {
        int v = field(c, 2 + 2 * widthBits(c) + heightBits(c), heightBits(c));
        return v == 0 ? INFINITY : v - 1;
    }

    /** Fails for a size that no focus can hold. */
    public static void invalidSize(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Packs the four bounds; INFINITY as a maximum means unbounded. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        int widthSize = maxWidth == INFINITY ? minWidth : maxWidth;
        int heightSize = maxHeight == INFINITY ? minHeight : maxHeight;
        int focus = -1;
        for (int f = 0; f < 4; f++) {
            int wb = WIDTH_BITS[f];
            int hb = 31 - wb;
            if (widthSize < (1 << wb) - 1 && heightSize < (1 << hb) - 1) {
                focus = f;
                break;
            }
        }
        if (focus < 0) {
            invalidSize(Math.max(widthSize, heightSize));
        }
        int wb = WIDTH_BITS[focus];
        int hb = 31 - wb;
        long maxW = maxWidth == INFINITY ? 0L : maxWidth + 1L;
        long maxH = maxHeight == INFINITY ? 0L : maxHeight + 1L;
        return focus
                | ((long) minWidth << 2)
                | ((long) minHeight << (2 + wb))
                | (maxW << (2 + wb + hb))
                | (maxH << (2 + 2 * wb + hb));
    }

    public static String toString(long c) {
        // An unbounded maximum prints here as 2147483647, the value of INFINITY, whereas Compose's
        // Constraints.toString writes "Infinity" for it.
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + maxWidth(c) + ", minHeight = " + minHeight(c)
                + ", maxHeight = " + maxHeight(c) + ")";
    }
}
