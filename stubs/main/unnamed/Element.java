// Stand-in for kotlin.coroutines.CoroutineContext.Element: a context holding exactly itself under its key.
package unnamed;

public interface Element extends CoroutineContext {
    Key getKey();

    @Override
    default Element get(Key key) {
        return getKey() == key ? this : null;
    }

    @Override
    default Object fold(Object operation, Object initial) {
        return CombinedContext.call(operation, initial, this);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CombinedContext.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(Key key) {
        return getKey() == key ? EmptyContext.INSTANCE : this;
    }
}
