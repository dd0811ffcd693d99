// Stand-in for androidx.compose.ui.graphics.SolidColor as the cursor brush (packed colour long).
package unnamed;

public class ColorFill {
    public final long color;

    public ColorFill(long color) {
        this.color = color;
    }
}
