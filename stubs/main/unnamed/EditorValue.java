// Stand-in for Compose's TextFieldValue: text, selection (packed) and composition.
package unnamed;

/**
 * Keeps selection and composition exactly as passed and has no equals or hashCode, unlike
 * TextFieldValue, which clamps both to the text length and compares values by content.
 */
public final class EditorValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    public EditorValue(AnnotatedText text, long selection, TextRange composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + text + "', selection=" + TextRange.describe(selection)
                + ", composition=" + composition + ')';
    }
}
