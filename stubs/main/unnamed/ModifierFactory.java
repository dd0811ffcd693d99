// Stand-in for androidx.compose.foundation.layout.SizeKt under a second name: the same as Sizes.
package unnamed;

public final class ModifierFactory {
    /** Modifier.fillMaxWidth(). */
    public static final FillElement DEFAULT = Sizes.FILL_MAX_WIDTH;
    /** The whole screen: Modifier.fillMaxSize(). */
    public static final FillElement FILL_WIDTH = Sizes.FILL_MAX_SIZE;

    private ModifierFactory() {
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Sizes.size(modifier, size);
    }

    public static UiModifier width(float width) {
        return Sizes.width(width);
    }
}
