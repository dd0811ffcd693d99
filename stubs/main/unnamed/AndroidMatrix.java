// Stand-in for Compose's Placeable: a measured child with its size and, once placed, its position.
package unnamed;

public class AndroidMatrix {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    public AndroidMatrix(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
