// Stand-in for androidx.compose.foundation.layout.BoxKt: boxMeasurePolicy and the content-less Box.
package unnamed;

public final class Boxes {
    private Boxes() {}

    public static BoxPolicy boxMeasurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: an empty layout node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.emitLayout(BoxPolicy.DEFAULT, modifier, null);
    }
}
