// Stand-in for Compose's LayoutNode.LayoutState: what a layout node is busy with.
package unnamed;

public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
