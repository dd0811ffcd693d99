// Stand-in for the reference a Compose change-list operation holds to a UI element (its node once made).
package unnamed;

public class ElementRef {
    public Object node;

    public ElementRef() {
    }

    public ElementRef(Object node) {
        this.node = node;
    }
}
