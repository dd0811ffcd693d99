// Stand-in for kotlinx.coroutines.CoroutineScope: something that owns a coroutine context.
package unnamed;

public interface CoroutineScope {
    CoroutineContext getCoroutineContext();
}
