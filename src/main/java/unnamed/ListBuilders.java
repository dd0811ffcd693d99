package unnamed;

import java.util.Collections;
import java.util.List;

/** List factories. */
public final class ListBuilders {
    private ListBuilders() {
    }

    /** An immutable list of one element. */
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
