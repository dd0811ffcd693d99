package unnamed;

import java.util.regex.Matcher;

/** Regex helpers over java.util.regex. */
public final class RegexUtil {
    private RegexUtil() {
    }

    /** The first match at or after from, or null. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new RegexMatch(matcher, input);
    }
}
