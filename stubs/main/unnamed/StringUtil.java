// Stand-in for kotlin.text helpers: toLongOrNull and contains(ignoreCase).
package unnamed;

import java.util.Locale;

public final class StringUtil {
    private StringUtil() {
    }

    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // This stub trims first, so " 12" gives 12, where Kotlin's toLongOrNull gives null.
            return Long.valueOf(Long.parseLong(text.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT));
        }
        return text.toString().contains(part);
    }
}
