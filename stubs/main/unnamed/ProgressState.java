// Stand-in for Compose's RowColumnParentData: a child's weight and whether it fills the weighted space.
package unnamed;

public final class ProgressState {
    public float level;
    public boolean active = true;
}
