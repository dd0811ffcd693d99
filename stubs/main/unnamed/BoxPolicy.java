// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: children stacked (the host view makes a FrameLayout).
package unnamed;

public class BoxPolicy implements MeasurePolicy {
    public static final BoxPolicy DEFAULT = new BoxPolicy(BiasAlignment.TOP_START, false);

    public final BiasAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
