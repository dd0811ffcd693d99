// Stand-in helper (Kotlin has no checked exceptions): rethrows any Throwable without declaring it.
package unnamed;

public final class Sneaky {
    private Sneaky() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
