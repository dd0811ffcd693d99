// Stand-in for kotlin.comparisons / ArraysKt's maxOf over ints.
package unnamed;

public final class IntArrays {
    private IntArrays() {
    }

    /** The largest of first and every value of others. */
    public static int maxOf(int[] others, int first) {
        int max = first;
        for (int v : others) {
            if (v > max) max = v;
        }
        return max;
    }
}
