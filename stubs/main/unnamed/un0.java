// Stand-in for Compose's LayoutCoordinates (obfuscated short name): a node's place and size in its parent; l() is the parent's coordinates.
package unnamed;

public class un0 {
    public final un0 parent;
    public int x;
    public int y;
    public int width;
    public int height;

    public un0(un0 parent, int x, int y, int width, int height) {
        this.parent = parent;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public un0 l() {
        return parent;
    }

    /** Position in the root, adding up the offsets of every ancestor. */
    public int rootX() {
        return x + (parent != null ? parent.rootX() : 0);
    }

    public int rootY() {
        return y + (parent != null ? parent.rootY() : 0);
    }
}
