// Stand-in for Compose's IntrinsicMeasureScope (a Density): turns dp into whole pixels.
package unnamed;

public interface IntrinsicScope {
    /** Pixels per dp. */
    default float getDensity() {
        return 1.0f;
    }

    /** dp to pixels, rounded; an infinite dp stays unbounded. */
    default int toPx(float dp) {
        float px = dp * getDensity();
        if (Float.isInfinite(px)) {
            return Constraints.INFINITY;
        }
        return Math.round(px);
    }
}
