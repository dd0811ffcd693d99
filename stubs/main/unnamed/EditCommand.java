// Stand-in for Compose's EditCommand: one change of the edit buffer from the input method.
package unnamed;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
