/*
 * Layout modifier that enforces optional minimum width and height, converted to pixels through the
 * scope's toPx, with NaN meaning unset. Intrinsic queries report the child's intrinsic size raised
 * to the minimum, while measure raises only a zero incoming minimum, measures the child with it
 * and takes the child's size as its own.
 */
package unnamed;

// Modifier de tamanho mínimo: aplica largura/altura mínimas quando definidas.
public final class SizeBoundsModifier extends BaseView implements LayoutModifier {
    /**
     * NaN marks no minimum on that axis; every method checks it with Float.isNaN, since NaN never
     * compares equal to itself.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope iScope, RequestConfig request, int height) {
        // Result is the larger of the child's intrinsic value and the minimum in px; with minWidth
        // NaN the px is 0, so the child's value passes through. For example a child of 30 px and a
        // minimum of 48 px gives 48.
        final int maxIntrinsicWidth = request.maxIntrinsicWidth(height);
        int px;
        if (!Float.isNaN(this.minWidth)) {
            px = iScope.toPx(this.minWidth);
        } else {
            px = 0;
        }

        return Math.max(maxIntrinsicWidth, px);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope iScope, RequestConfig request, int height) {
        final int minIntrinsicWidth = request.minIntrinsicWidth(height);
        int px;
        if (!Float.isNaN(this.minWidth)) {
            px = iScope.toPx(this.minWidth);
        } else {
            px = 0;
        }

        return Math.max(minIntrinsicWidth, px);
    }

    @Override
    public final Response2 measure(final Request scope, final RequestConfig request, final long constraints) {
        int childMinWidth;
        // A nonzero incoming minimum is kept as it is, so the modifier never replaces a minimum
        // already set by the parent.
        if (!Float.isNaN(this.minWidth) && Constraints.minWidth(constraints) == 0) {
            // Limita o mínimo ao intervalo [0, largura máxima].
            int px = scope.toPx(this.minWidth);
            childMinWidth = Constraints.maxWidth(constraints);
            if (px < 0) {
                px = 0;
            }
            // Example: px 60 with a max width of 40 gives 40, px 20 gives 20, and a negative px
            // becomes 0.
            if (px <= childMinWidth) {
                childMinWidth = px;
            }
        } else {
            childMinWidth = Constraints.minWidth(constraints);
        }
        int childMinHeight;
        if (!Float.isNaN(this.minHeight) && Constraints.minHeight(constraints) == 0) {
            // Limita o mínimo ao intervalo [0, altura máxima].
            int px = scope.toPx(this.minHeight);
            childMinHeight = Constraints.maxHeight(constraints);
            if (px < 0) {
                px = 0;
            }
            if (px <= childMinHeight) {
                childMinHeight = px;
            }
        } else {
            childMinHeight = Constraints.minHeight(constraints);
        }
        // Only the minimums change; the parent's maximums pass through, so the child can still
        // grow up to them.
        final AndroidMatrix androidMatrix = request.measure(ConstraintsKt.constraints(childMinWidth, Constraints.maxWidth(constraints), childMinHeight, Constraints.maxHeight(constraints)));
        final int width = androidMatrix.width;
        final int height = androidMatrix.height;
        final PlaceBlock placeBlock = new PlaceBlock(androidMatrix, 10);
        // The child's measured width and height become this node's reported size, so a child
        // larger than the minimum keeps its own size.
        return scope.layout(width, height, Placement.EMPTY, placeBlock);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope iScope, RequestConfig request, int width) {
        final int maxIntrinsicHeight = request.maxIntrinsicHeight(width);
        int px;
        if (!Float.isNaN(this.minHeight)) {
            px = iScope.toPx(this.minHeight);
        } else {
            px = 0;
        }

        return Math.max(maxIntrinsicHeight, px);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope iScope, RequestConfig request, int width) {
        final int minIntrinsicHeight = request.minIntrinsicHeight(width);
        int px;
        if (!Float.isNaN(this.minHeight)) {
            px = iScope.toPx(this.minHeight);
        } else {
            px = 0;
        }

        return Math.max(minIntrinsicHeight, px);
    }
}
