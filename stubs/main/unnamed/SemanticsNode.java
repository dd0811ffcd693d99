// Stand-in for androidx.compose.ui.semantics.SemanticsNode: a node's semantics configuration.
package unnamed;

public class SemanticsNode {
    public final SemanticsData config;

    public SemanticsNode(SemanticsData config) {
        this.config = config;
    }
}
