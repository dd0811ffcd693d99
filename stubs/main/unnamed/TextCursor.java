// Stand-in for a text position within a source: the text, a position in it (negative: none) and line lookup.
package unnamed;

public class TextCursor {
    public final CharSequence text;
    public int position;

    public TextCursor(CharSequence text, int position) {
        this.text = text;
        this.position = position;
    }

    /** The 0-based line of position in text (lines end at '\n'). */
    public int lineAt(CharSequence text, int position) {
        int line = 0;
        int end = Math.min(position, text.length());
        for (int i = 0; i < end; i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }
}
