// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the emitted UI tree, turned into a plain view by ComposeHostView.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the UI tree. A layout node has a measure policy (RowPolicy, ColumnPolicy, BoxPolicy or
 * another), a modifier and children; a text node has text; a text field node has text and an
 * onValueChange callback (a Kotlin Function1, a Callback, ...). ComposeHostView maps them to
 * LinearLayout / FrameLayout, TextView and EditText.
 */
public class UiNode {
    public static final int LAYOUT = 0;
    public static final int TEXT = 1;
    public static final int TEXT_FIELD = 2;

    public int kind = LAYOUT;
    public Object measurePolicy;
    public LocalMap localMap;
    public int compositeKeyHash;
    public Modifier modifier = Modifier.INSTANCE;
    public String text;
    /** For a text field: called with the new String when the user edits it. */
    public Object onValueChange;
    /** For a text field: its label or placeholder text, when known. */
    public String label;
    public boolean enabled = true;
    public boolean singleLine;
    /** Text colour as ARGB (0 = default). */
    public int color;
    public float textSizeSp;
    public boolean bold;
    public final List<UiNode> children = new ArrayList<>();
    public UiNode parent;

    public UiNode() {}

    public UiNode(int kind) {
        this.kind = kind;
    }

    public void add(UiNode child) {
        child.parent = this;
        children.add(child);
    }

    /** All text of this subtree, in order, one line per text node (for tests and logs). */
    public String dumpText() {
        StringBuilder sb = new StringBuilder();
        dump(sb);
        return sb.toString();
    }

    private void dump(StringBuilder sb) {
        if ((kind == TEXT || kind == TEXT_FIELD) && text != null) {
            sb.append(text).append('\n');
        }
        for (UiNode c : children) c.dump(sb);
    }

    @Override
    public String toString() {
        return "UiNode(kind=" + kind + ", text=" + text + ", children=" + children.size() + ")";
    }
}
