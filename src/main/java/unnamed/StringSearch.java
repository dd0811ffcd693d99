/*
 * A static substring test reached through subclasses, which is why the constructor is protected
 * rather than private.
 */
package unnamed;

/** Substring search, optionally ignoring case. */
public class StringSearch {
    protected StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(part);
        }
        String t = text.toString();
        String p = part.toString();
        // Tries each start where the part still fits; an empty part matches at index 0, so it
        // gives true.
        for (int i = 0; i + p.length() <= t.length(); i++) {
            if (t.regionMatches(true, i, p, 0, p.length())) {
                return true;
            }
        }
        return false;
    }
}
