// Stand-in for androidx.compose.runtime.Composer under its short compiled name; the runtime's composer objects are of this class.
package unnamed;

public class ed0 extends UiComposer {
    public ed0(CompositionRoot root) {
        super(root);
    }

    /** changed(Object). */
    public boolean h(Object value) {
        return changed(value);
    }

    /** getSkipping(). */
    public boolean D() {
        return getSkipping();
    }

    /** skipToGroupEnd(). */
    public void U() {
        skipToGroupEnd();
    }
}
