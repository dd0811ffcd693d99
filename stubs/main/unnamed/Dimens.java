// Stand-in for androidx.compose.foundation.shape (RoundedCornerShape(dp), CircleShape) under a second name: the same as Shapes.
package unnamed;

public final class Dimens {
    public static final RoundedShape CIRCLE = Shapes.CIRCLE;

    private Dimens() {
    }

    /** RoundedCornerShape(radius.dp). */
    public static RoundedShape dp(float radius) {
        return Shapes.rounded(radius);
    }
}
