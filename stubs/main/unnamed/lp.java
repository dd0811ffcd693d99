// Stand-in for kotlin.collections.CollectionsKt (obfuscated short name): firstOrNull, plus, sortedWith, take, toList.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class lp {
    private lp() {
    }

    /** firstOrNull. */
    public static Object j0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** plus: the elements of first, then those of second. */
    public static ArrayList q0(Collection first, Iterable second) {
        ArrayList out = new ArrayList(first);
        if (second instanceof Collection) {
            out.addAll((Collection) second);
        } else {
            for (Object o : second) out.add(o);
        }
        return out;
    }

    /** sortedWith: a sorted copy (stable). */
    @SuppressWarnings("unchecked")
    public static List r0(Iterable items, Comparator comparator) {
        ArrayList out = toArrayList(items);
        if (out.size() > 1) out.sort(comparator);
        return out;
    }

    /** take(n): the first n elements (n must not be negative). */
    public static List s0(int n, Iterable items) {
        return take(n, items);
    }

    /** take(n), as the notification code calls it. */
    public static List t0(int n, Iterable items) {
        return take(n, items);
    }

    private static List take(int n, Iterable items) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        ArrayList out = new ArrayList();
        if (n == 0) return out;
        Iterator it = items.iterator();
        while (it.hasNext() && out.size() < n) out.add(it.next());
        return out;
    }

    /** toList: an independent list of the elements. */
    public static List v0(Iterable items) {
        ArrayList out = toArrayList(items);
        if (out.isEmpty()) return Collections.emptyList();
        return out;
    }

    private static ArrayList toArrayList(Iterable items) {
        if (items instanceof Collection) return new ArrayList((Collection) items);
        ArrayList out = new ArrayList();
        for (Object o : items) out.add(o);
        return out;
    }
}
