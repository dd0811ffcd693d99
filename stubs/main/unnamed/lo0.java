// Stand-in for Compose's LayoutNode (obfuscated short name): g is its semantics id, u() its parent, K its node chain.
package unnamed;

public class lo0 {
    public int g;
    public lo0 parent;
    public final Nodes K = new Nodes();

    public lo0(int id) {
        this.g = id;
    }

    public lo0 u() {
        return parent;
    }

    /** The kinds of modifier node the chain holds, as bit flags; d(kind) tells whether one is there (8 is semantics). */
    public static final class Nodes {
        public int aggregateFlags;

        public boolean d(int kind) {
            return (aggregateFlags & kind) != 0;
        }
    }
}
