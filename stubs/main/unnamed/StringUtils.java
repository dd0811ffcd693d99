// Stand-in for kotlin.text.StringsKt (trim, removePrefix, substringBefore).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** The text without leading and trailing whitespace (Kotlin's isWhitespace). */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            int index = !startFound ? start : end;
            boolean match = Character.isWhitespace(text.charAt(index)) || Character.isSpaceChar(text.charAt(index));
            if (!startFound) {
                if (!match) startFound = true;
                else start++;
            } else {
                if (!match) break;
                end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** The text before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }
}
