// Stand-in for kotlin.collections' plus and joinTo as the merged helpers call them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    /** A new list: element first, then the list's elements. */
    public static List plus(Object element, List list) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.add(element);
        result.addAll(list);
        return result;
    }

    /**
     * Appends the items to builder, one per line, each turned into text by the formatter. mask marks the
     * kotlin joinTo arguments left at their defaults (prefix, postfix, limit, truncated); all are empty here.
     */
    public static StringBuilder joinTo(Iterable items, StringBuilder builder, CommandFormatter formatter, int mask) {
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append('\n');
            }
            builder.append(formatter.invoke(item));
        }
        return builder;
    }
}
