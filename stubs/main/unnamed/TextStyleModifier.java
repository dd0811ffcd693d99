// Stand-in for a Text's style (colour, size, weight) carried to the host view with its node.
package unnamed;

public class TextStyleModifier extends ModifierElement {
    public final long color;
    public final float fontSizeSp;
    public final FontWeights weight;

    public TextStyleModifier(long color, float fontSizeSp, FontWeights weight) {
        this.color = color;
        this.fontSizeSp = fontSizeSp;
        this.weight = weight;
    }
}
