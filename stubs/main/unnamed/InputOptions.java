// Stand-in for androidx.compose.foundation.text.KeyboardOptions as the error field takes it.
package unnamed;

public class InputOptions {
    public final int keyboardType;

    public InputOptions(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
