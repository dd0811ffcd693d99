// Stand-in for the error helper Compose inlines (throwIllegalArgumentException / error): always throws.
package unnamed;

public final class InlineErrors {
    private InlineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
