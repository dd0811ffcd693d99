// Stand-in for Kotlin's CollectionsKt (short name): collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class mp {
    private mp() {
    }

    /** The size of a Collection, else 10 (a capacity hint). */
    public static int e0(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
