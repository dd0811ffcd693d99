// Stand-in for androidx.compose.foundation.gestures.ScrollableElement: marks a node as scrollable along an orientation.
package unnamed;

/**
 * Holds its arguments only: unlike Compose's element, it creates no scroll node, and equal
 * arguments do not make equal elements.
 */
public final class ScrollableElement extends ModifierElement {
    public final Object overscroll;
    public final Object flingBehavior;
    public final Object bringIntoView;
    public final InteractionSource interactionSource;
    public final Orientation orientation;
    public final TextStyleData state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(Object overscroll, Object flingBehavior, Object bringIntoView, InteractionSource interactionSource,
            Orientation orientation, TextStyleData state, boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.bringIntoView = bringIntoView;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
