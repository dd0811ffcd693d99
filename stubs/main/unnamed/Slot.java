// Stand-in for the composition slot a host node hangs in (its place among its parent's children).
package unnamed;

public class Slot {
    public final HostView owner;
    public final int index;

    public Slot(HostView owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
