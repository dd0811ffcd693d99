// Stand-in for androidx.compose.ui.text.font.FontWeight: a font weight 1..1000 (Medium 500, SemiBold 600, Bold 700).
package unnamed;

public class FontWeights {
    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights SEMI_BOLD = new FontWeights(600);
    public static final FontWeights BOLD = new FontWeights(700);
    public static final FontWeights EXTRA_BOLD = new FontWeights(800);

    public final int weight;

    /**
     * Accepts any weight here, unlike Compose's FontWeight, which throws outside 1..1000.
     */
    public FontWeights(int weight) {
        this.weight = weight;
    }

    public boolean isBold() {
        return weight >= 600;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeights && ((FontWeights) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
