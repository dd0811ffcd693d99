// Stand-in for androidx.compose.material3.IconButtonKt.IconButton: a clickable box around its content.
package unnamed;

public final class IconButtons {
    private IconButtons() {
    }

    /** IconButton(onClick, modifier, enabled, colors, content); defaults bit 2 (modifier) and 4 (enabled = true). */
    public static void iconButton(CompletionCallback onClick, Modifier modifier, boolean enabled, Object colors, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        if ((defaults & 2) != 0 || modifier == null) modifier = Modifiers.INSTANCE;
        if ((defaults & 4) != 0) enabled = true;
        Modifier clickable = modifier.then(new ClickableElement(null, null, true, enabled, null, null, onClick));
        composer.emitLayout(null, clickable, content);
    }
}
