// Stand-in for Kotlin's require(): fail(message) throws IllegalArgumentException.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
