// Stand-in for kotlin.coroutines.CoroutineContext.Key: identifies one element of a context.
package unnamed;

public interface Key {
}
