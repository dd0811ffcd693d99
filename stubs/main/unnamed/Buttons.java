// Stand-in for androidx.compose.material3.ButtonKt.Button as the Ping rows call it (a small button with a content lambda).
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, content); bit 1 of defaults: default modifier. */
    public static void small(Object onClick, Modifier modifier, boolean enabled, Object shape, Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        Composables.button(composer, onClick, enabled, modifier, content);
    }
}
