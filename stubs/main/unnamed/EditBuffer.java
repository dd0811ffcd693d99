// Stand-in for Compose's EditingBuffer: the text being edited, the selection and the composing region.
package unnamed;

public class EditBuffer {
    public final StringBuilder chars;
    public int selectionStart;
    public int selectionEnd;
    /** -1 when there is no composing region. */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        this.chars = new StringBuilder(text);
        this.selectionStart = TextRange.start(selection);
        this.selectionEnd = TextRange.end(selection);
    }

    /** The composing region, or null. */
    public TextRange composition() {
        return compositionStart < 0 ? null : new TextRange(RangePacking.pack(compositionStart, compositionEnd));
    }
}
