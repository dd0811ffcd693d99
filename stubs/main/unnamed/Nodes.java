// Stand-in for androidx.compose.ui.node.NodeChain (a layout node's modifier nodes and outer coordinator), with the
// composite-key-hash updater helper (Updater.set for SetCompositeKeyHash) Compose inlines.
package unnamed;

public class Nodes {
    public Coordinator outer = new Coordinator();

    /** Sets the current node's composite key hash through setter (applied whenever it changed or the node is new). */
    public static void setHash(int hash, Composer composer, FoldFunction setter, Composer target) {
        FormatUtil.set(setter, target, Integer.valueOf(hash));
    }
}
