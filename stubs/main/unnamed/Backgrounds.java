// Stand-in for androidx.compose.foundation.BackgroundKt: Modifier.background(color, shape).
package unnamed;

public final class Backgrounds {
    public static final RectShape RECTANGLE = RectShape.RECTANGLE;
    public static final RectShape RECTANGLE_SHAPE = RectShape.RECTANGLE;
    public static final RectShape DEFAULT_SHAPE = RectShape.RECTANGLE;

    private Backgrounds() {}

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }
}
