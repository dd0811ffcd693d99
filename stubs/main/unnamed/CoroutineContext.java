// Stand-in for kotlin.coroutines.CoroutineContext: an indexed set of elements (job, dispatcher, ...).
package unnamed;

public interface CoroutineContext {
    /** The element stored under key, or null. */
    Element get(Key key);

    /** Folds the elements from left to right; operation is a two-argument function (accumulator, element). */
    Object fold(Object operation, Object initial);

    CoroutineContext plus(CoroutineContext context);

    CoroutineContext minusKey(Key key);
}
