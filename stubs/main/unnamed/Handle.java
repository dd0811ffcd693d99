// Stand-in for kotlinx.coroutines.DisposableHandle: something that can be removed or cancelled once.
package unnamed;

public interface Handle {
    void dispose();
}
