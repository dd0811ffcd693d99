// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated short name; g() is getCoroutineContext()).
package unnamed;

public interface aw extends CoroutineScope {
    default CoroutineContext g() {
        return getCoroutineContext();
    }
}
