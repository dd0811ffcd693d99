// Stand-in for androidx.compose.foundation.text.KeyboardOptions as made with a defaults mask (the host field ignores it).
package unnamed;

public final class KeyboardConfig {
    /** The defaults mask it was made with. */
    public final int defaults;

    public KeyboardConfig(int defaults) {
        this.defaults = defaults;
    }
}
