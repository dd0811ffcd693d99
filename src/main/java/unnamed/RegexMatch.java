package unnamed;

import java.util.regex.Matcher;

/** One match of a pattern: its text and groups, kept after the matcher moves on. */
public final class RegexMatch {
    public final CharSequence input;
    public final int start;
    public final int end;
    private final MatchGroups groups;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.input = input;
        this.start = matcher.start();
        this.end = matcher.end();
        String[] values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String group = matcher.group(i);
            // a group that took no part in the match is an empty string, as in kotlin's groupValues
            values[i] = group != null ? group : "";
        }
        this.groups = new MatchGroups(values);
    }

    public String getValue() {
        return groups.get(0);
    }

    /** Group 0 (the whole match) and then each group's text. */
    public MatchGroups groupValues() {
        return groups;
    }
}
