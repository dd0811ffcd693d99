// Stand-in for androidx.compose.material3.ButtonDefaults as the tab chips use it (colors, content padding); an instance is a ButtonColors.
package unnamed;

public final class ChipDefaults {
    public static final Insets CONTENT_PADDING = new Insets(24.0F, 8.0F, 24.0F, 8.0F);

    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ChipDefaults(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent); 0 means the default. */
    public static ChipDefaults colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Composer composer, int changed) {
        // Disabled colours fade the given container and content colours; Material3 fades the
        // theme's onSurface colour instead.
        return new ChipDefaults(containerColor, contentColor,
                disabledContainerColor != 0L ? disabledContainerColor : Colors.copyAlpha(0.12F, containerColor),
                disabledContentColor != 0L ? disabledContentColor : Colors.copyAlpha(0.38F, contentColor));
    }
}
