// Stand-in for Kotlin's internal error helpers (obfuscated short name; t throws IllegalStateException).
package unnamed;

public final class h9 {
    private h9() {
    }

    public static void t(String message) {
        throw new IllegalStateException(message);
    }
}
