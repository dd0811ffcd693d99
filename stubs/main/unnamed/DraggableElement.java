// Stand-in for androidx.compose.foundation.gestures.DraggableElement: makes a node draggable along one orientation.
package unnamed;

/**
 * Unlike Compose's DraggableElement, this stub creates no node and defines no equality.
 */
public final class DraggableElement extends ModifierElement {
    public final NestedState state;
    public final DragConfig config;
    public final Orientation orientation;
    public final boolean enabled;

    public DraggableElement(NestedState state, DragConfig config, Orientation orientation, boolean enabled) {
        this.state = state;
        this.config = config;
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
