package unnamed;

import java.util.ArrayList;

/** Small text helpers. */
public final class TextOps {
    private TextOps() {
    }

    /** The text without leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    /** Cuts the text into pieces of two characters; an odd last character is a piece of its own. */
    public static ArrayList<String> splitPairs(String text) {
        ArrayList<String> pairs = new ArrayList<>((text.length() + 1) / 2);
        for (int i = 0; i < text.length(); i += 2) {
            pairs.add(text.substring(i, Math.min(i + 2, text.length())));
        }
        return pairs;
    }
}
