// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: records path commands as nodes (command letter and its numbers).
package unnamed;

import java.util.ArrayList;

public class PathBuilder {
    public final ArrayList<Object> nodes = new ArrayList<>();

    public PathBuilder(int defaults) {
    }

    public PathBuilder() {
    }

    private PathBuilder add(char command, float... args) {
        nodes.add(new PathNode(command, args));
        return this;
    }

    public PathBuilder moveTo(float x, float y) { return add('M', x, y); }
    public PathBuilder lineTo(float x, float y) { return add('L', x, y); }
    public PathBuilder lineToRelative(float x, float y) { return add('l', x, y); }
    public PathBuilder horizontalLineToRelative(float x) { return add('h', x); }
    public PathBuilder verticalLineToRelative(float y) { return add('v', y); }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add('C', x1, y1, x2, y2, x3, y3); }
    public PathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return add('c', x1, y1, x2, y2, x3, y3); }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add('S', x1, y1, x2, y2); }
    public PathBuilder reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { return add('s', x1, y1, x2, y2); }
    public PathBuilder close() { return add('Z'); }

    /** One path command. */
    public static final class PathNode {
        /**
         * Each node keeps only the command letter and a number array, where Compose uses one
         * PathNode subclass per command with named coordinates.
         */
        public final char command;
        public final float[] args;

        PathNode(char command, float[] args) {
            this.command = command;
            this.args = args;
        }

        @Override
        public String toString() {
            return command + java.util.Arrays.toString(args);
        }
    }
}
