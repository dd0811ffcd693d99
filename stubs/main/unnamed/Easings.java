// Stand-in for androidx.compose.animation.core.EasingKt: LinearEasing.
package unnamed;

/**
 * The linear easing here is a cubic Bézier over straight control points, while Compose's
 * LinearEasing returns the fraction unchanged.
 */
public final class Easings {
    public static final CubicBezierEasing LINEAR = new CubicBezierEasing(0f, 0f, 1f, 1f);

    private Easings() {}
}
