// Stand-in for androidx.compose.material3.IconKt.Icon: a node for a vector icon; its content description is its text.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint): the host draws no vector, so the node carries the description. */
    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        if (contentDescription != null) {
            UiNode node = composer.emitText(contentDescription, modifier);
            node.color = UiHelpers.toArgb(tint);
        } else {
            composer.emitLayout(null, modifier, null);
        }
    }
}
