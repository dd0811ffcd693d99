// Stand-in for androidx.compose.material3.IconKt.Icon(imageVector, contentDescription, modifier, tint).
package unnamed;

public final class IconView {
    private IconView() {
    }

    /** Bit 2 of defaults: the modifier is the default one. */
    public static void icon(VectorImage icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.INSTANCE;
        }
        Composables.icon(composer, icon, contentDescription, modifier);
    }
}
