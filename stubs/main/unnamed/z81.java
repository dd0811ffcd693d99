// Stand-in for androidx.compose.ui.layout.Placeable under its obfuscated short name (see AndroidMatrix).
package unnamed;

public class z81 extends AndroidMatrix {
    public z81(int width, int height) {
        super(width, height);
    }
}
