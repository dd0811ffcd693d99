// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMaxWidth/Size, size, width, height.
package unnamed;

public final class Sizes {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(FillModifier.HORIZONTAL, 1f);
    public static final FillElement FILL_MAX_HEIGHT = new FillElement(FillModifier.VERTICAL, 1f);
    public static final FillElement FILL_MAX_SIZE = new FillElement(FillModifier.BOTH, 1f);

    private Sizes() {}

    public static UiModifier size(Modifier modifier, float size) {
        return modifier.then(new SizeModifier(size, size));
    }

    public static UiModifier size(Modifier modifier, float width, float height) {
        return modifier.then(new SizeModifier(width, height));
    }

    public static UiModifier width(Modifier modifier, float width) {
        return modifier.then(new SizeModifier(width, Float.NaN));
    }

    /** Modifier.width(dp) on the empty modifier. */
    public static UiModifier width(float width) {
        return width(Modifier.INSTANCE, width);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return modifier.then(new SizeModifier(Float.NaN, height));
    }

    public static UiModifier height(float height) {
        return height(Modifier.INSTANCE, height);
    }

    public static UiModifier fillMaxWidth(Modifier modifier) {
        return modifier.then(FILL_MAX_WIDTH);
    }

    public static UiModifier fillMaxSize(Modifier modifier) {
        return modifier.then(FILL_MAX_SIZE);
    }
}
