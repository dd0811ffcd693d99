// Stand-in for androidx.compose.ui.input.rotary.RotaryInputElement (Modifier.onRotaryScrollEvent): a handler of scroll-wheel events.
package unnamed;

public final class PointerAction extends ModifierElement {
    /** Gets the event; returns true when it consumed it. */
    public final Callback onEvent;

    public PointerAction(Callback onEvent) {
        this.onEvent = onEvent;
    }

    /** Offers an event to the handler; true when consumed. */
    public boolean dispatch(Object event) {
        return onEvent != null && Boolean.TRUE.equals(onEvent.invoke(event));
    }
}
