// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated short name (j placeRelative, k place, h placeWithLayer).
package unnamed;

public class y81 {
    /** The width of the parent being laid out (for mirroring in right-to-left layouts). */
    public final int parentWidth;
    public final boolean rightToLeft;

    public y81(int parentWidth, boolean rightToLeft) {
        this.parentWidth = parentWidth;
        this.rightToLeft = rightToLeft;
    }

    /** placeRelative: x counts from the start edge, so it is mirrored in a right-to-left layout. */
    public static void j(y81 scope, z81 placeable, int x, int y) {
        if (scope.rightToLeft) {
            placeable.place(scope.parentWidth - placeable.width - x, y);
        } else {
            placeable.place(x, y);
        }
    }

    /** place: x counts from the left edge. */
    public static void k(y81 scope, z81 placeable, int x, int y) {
        placeable.place(x, y);
    }

    /** placeWithLayer: placed like place (this stand-in draws no layers). */
    public static void h(y81 scope, z81 placeable, int x, int y) {
        placeable.place(x, y);
    }
}
