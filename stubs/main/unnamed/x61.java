// Stand-in for Compose's snapshot MutableState under its short name (one class with MutableState).
package unnamed;

public class x61 extends MutableState {
    public x61(Object value) {
        super(value);
    }
}
