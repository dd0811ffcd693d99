// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour (packed Compose colour long).
package unnamed;

public final class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
