// Stand-in for androidx.compose.ui.text.font.FontWeight under the name the network screen uses (see FontWeights).
package unnamed;

public class FontWeight extends FontWeights {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight EXTRA_BOLD = new FontWeight(800);

    public FontWeight(int weight) {
        super(weight);
    }
}
