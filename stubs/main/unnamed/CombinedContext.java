// Stand-in for kotlin.coroutines.CombinedContext: a context of several elements, at most one per key.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Keeps its elements in a flat array; get searches newest first, and fold runs oldest first.
 */
public final class CombinedContext implements CoroutineContext {
    /** The elements in insertion order; never two with the same key. */
    private final Element[] elements;

    private CombinedContext(Element[] elements) {
        this.elements = elements;
    }

    /** Calls a two-argument function given as a Kotlin Function2. */
    static Object call(Object operation, Object first, Object second) {
        if (operation instanceof kotlin.jvm.functions.Function2) {
            @SuppressWarnings("unchecked")
            kotlin.jvm.functions.Function2<Object, Object, Object> f = (kotlin.jvm.functions.Function2<Object, Object, Object>) operation;
            return f.invoke(first, second);
        }
        throw new IllegalArgumentException("Not a two-argument function: " + operation);
    }

    static void collect(CoroutineContext context, List<Element> out) {
        if (context instanceof CombinedContext) {
            for (Element e : ((CombinedContext) context).elements) {
                collect(e, out);
            }
        } else if (context instanceof Element) {
            out.add((Element) context);
        }
    }

    /** left + right: elements of right replace those of left with the same key. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        if (right == null || right == EmptyContext.INSTANCE) return left;
        if (left == null || left == EmptyContext.INSTANCE) return right;
        List<Element> all = new ArrayList<>();
        collect(left, all);
        List<Element> added = new ArrayList<>();
        collect(right, added);
        // Unlike Kotlin's plus, no element is moved to the end here; Kotlin keeps the
        // ContinuationInterceptor last.
        for (Element e : added) {
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getKey() == e.getKey()) all.remove(i);
            }
            all.add(e);
        }
        return of(all);
    }

    static CoroutineContext of(List<Element> list) {
        if (list.isEmpty()) return EmptyContext.INSTANCE;
        if (list.size() == 1) return list.get(0);
        return new CombinedContext(list.toArray(new Element[0]));
    }

    @Override
    public Element get(Key key) {
        for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i].getKey() == key) return elements[i];
        }
        return null;
    }

    @Override
    public Object fold(Object operation, Object initial) {
        Object acc = initial;
        for (Element e : elements) {
            acc = call(operation, acc, e);
        }
        return acc;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        List<Element> list = new ArrayList<>();
        for (Element e : elements) {
            if (e.getKey() != key) list.add(e);
        }
        return list.size() == elements.length ? this : of(list);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(elements[i]);
        }
        return sb.append(']').toString();
    }
}
