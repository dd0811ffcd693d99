// Stand-in for androidx.compose.material3.TextFieldColors: the colours a text field uses (packed colour longs).
package unnamed;

public class FieldColors {
    public final long normalColor;
    public final long alternateColor;
    public final long containerColor;
    public final long cursorColor;

    public FieldColors(long normalColor, long alternateColor, long containerColor, long cursorColor) {
        this.normalColor = normalColor;
        this.alternateColor = alternateColor;
        this.containerColor = containerColor;
        this.cursorColor = cursorColor;
    }
}
