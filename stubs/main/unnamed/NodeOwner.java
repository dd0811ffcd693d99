// Stand-in for Compose's Owner (the view that hosts a layout-node tree).
package unnamed;

public interface NodeOwner {
}
