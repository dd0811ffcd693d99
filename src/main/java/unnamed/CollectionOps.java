package unnamed;

import java.util.Collection;

/** Collection helpers. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** The collection's size when it is a Collection, else 10: a capacity for a list built from it. */
    public static int sizeHint(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
