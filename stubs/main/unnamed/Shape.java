// Stand-in for androidx.compose.ui.graphics.Shape: an outline (rectangle, rounded corners, circle) that clips, backgrounds and indications follow.
package unnamed;

public interface Shape {
}
