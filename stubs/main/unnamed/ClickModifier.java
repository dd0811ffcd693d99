// Stand-in for the click part of androidx.compose.foundation.clickable: a modifier element the host view turns into a click listener.
package unnamed;

/** A modifier element that reacts to a click. ComposeHostView calls performClick() from the view's click listener. */
public interface ClickModifier extends UiModifier {
    /** Runs the click action. */
    void performClick();

    /** False when the element is disabled (no listener is set). */
    default boolean isClickEnabled() {
        return true;
    }
}
