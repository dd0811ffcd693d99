// Stand-in for Compose's GlobalPositionAwareModifierNode: told when its layout's position on screen changed.
package unnamed;

public interface UpdatableNode {
    /** coordinates: what NodeOps.resolve found for the node. */
    void update(Object coordinates);
}
