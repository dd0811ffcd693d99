// Stand-in for the compiler's string and hash helpers (obfuscated short name): b and d fold a field into a hash, k joins three strings.
package unnamed;

public final class wp {
    private wp() {
    }

    /** (acc + value) * multiplier: one step of a data class hashCode. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + text.hashCode()) * multiplier. */
    public static int d(int acc, int multiplier, String text) {
        return (acc + text.hashCode()) * multiplier;
    }

    public static String k(String a, String b, String c) {
        return a + b + c;
    }
}
