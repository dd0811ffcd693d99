// Stand-in for androidx.compose.runtime.internal.ComposableLambda under its short compiled name; ComposableLambdas.create makes these.
package unnamed;

public class mr extends ComposedContent {
    public mr(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
