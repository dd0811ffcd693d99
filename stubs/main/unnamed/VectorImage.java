// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under the name NetworkScreens uses (see VectorIcon); VectorBuilder.build() makes these.
package unnamed;

import java.util.List;

public class VectorImage extends VectorIcon {
    public VectorImage(String name, float width, float height, List<Object> paths) {
        super(name, width, height, paths);
    }
}
