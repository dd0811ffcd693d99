/*
 * Prefix test; with ignoreCase, a prefix longer than the text gives false from regionMatches.
 */
package unnamed;

/** Prefix checks on text. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
