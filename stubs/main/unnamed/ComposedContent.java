// Stand-in for androidx.compose.runtime.internal.ComposableLambda under a second name (see ComposableLambda).
package unnamed;

public class ComposedContent extends ComposableLambda {
    public ComposedContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
