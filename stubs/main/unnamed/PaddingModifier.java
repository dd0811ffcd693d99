// Stand-in for androidx.compose.foundation.layout.PaddingElement: space around the content in dp.
package unnamed;

public class PaddingModifier extends ModifierElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
