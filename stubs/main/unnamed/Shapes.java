// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    public static final RoundedShape CIRCLE = new RoundedShape(50f, true);

    private Shapes() {}

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius, false);
    }
}
