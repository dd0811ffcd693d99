// Stand-in for Compose's LayoutNodeLayoutDelegate as a host node exposes it: the measured size and whether it needs measuring again.
package unnamed;

public class Layout {
    public int width;
    public int height;
    public boolean measurePending = true;
    public boolean layoutPending = true;
}
