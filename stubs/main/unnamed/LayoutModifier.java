// Stand-in for Compose's LayoutModifierNode: a modifier node that measures and places the content it wraps.
package unnamed;

public interface LayoutModifier {
    Response2 measure(Request scope, RequestConfig measurable, long constraints);

    /**
     * All four defaults ask the wrapped measurable directly; Compose's defaults instead derive
     * intrinsics by running measure.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, RequestConfig measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicScope scope, RequestConfig measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicScope scope, RequestConfig measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, RequestConfig measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
