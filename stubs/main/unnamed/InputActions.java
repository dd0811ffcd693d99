// Stand-in for androidx.compose.foundation.text.KeyboardActions.
package unnamed;

/**
 * Only onDone is kept; Compose's KeyboardActions also has onGo, onNext, onPrevious, onSearch and
 * onSend.
 */
public class InputActions {
    public final Object onDone;

    public InputActions(Object onDone) {
        this.onDone = onDone;
    }
}
