// Stand-in for kotlin.text string helpers (substringAfterLast, substringBefore, trim), under the name the files use.
package unnamed;

public final class Base64 {
    private Base64() {
    }

    /** The part after the last delimiter, or the whole string when there is none. */
    public static String afterLast(String text, char delimiter) {
        int i = text.lastIndexOf(delimiter);
        return i < 0 ? text : text.substring(i + 1);
    }

    /** The part before the first delimiter, or the whole string when there is none. */
    public static String before(String text, String delimiter) {
        int i = text.indexOf(delimiter);
        return i < 0 ? text : text.substring(0, i);
    }

    public static CharSequence trim(CharSequence text) {
        return StringOps.trim(text);
    }
}
