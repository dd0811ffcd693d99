// Stand-in for a text field's state as its focus collector reads it (obfuscated short name): n() is the current value, b the value's handler.
package unnamed;

public class tx1 {
    /** The current value (text and selection). */
    public volatile Object value;
    /** What the input session reports edits to. */
    public Object b;

    public tx1(Object value, Object onValueChange) {
        this.value = value;
        this.b = onValueChange;
    }

    public Object n() {
        return value;
    }
}
