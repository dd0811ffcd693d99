// Stand-in for Compose's KeyboardCapitalization value class: the name of each value.
package unnamed;

public final class KeyboardCapitalization {
    public static final int UNSPECIFIED = -1;
    public static final int NONE = 0;
    public static final int CHARACTERS = 1;
    public static final int WORDS = 2;
    public static final int SENTENCES = 3;

    private KeyboardCapitalization() {
    }

    public static String name(int value) {
        switch (value) {
            case UNSPECIFIED: return "Unspecified";
            case NONE: return "None";
            case CHARACTERS: return "Characters";
            case WORDS: return "Words";
            case SENTENCES: return "Sentences";
            default: return "Invalid";
        }
    }
}
