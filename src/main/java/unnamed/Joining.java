package unnamed;

/** Joins elements into one string, in the manner of kotlin's joinToString with its defaults. */
public final class Joining {
    private Joining() {
    }

    /**
     * mask marks the arguments left at their default: 1 separator (", "), 2 prefix (""), 4 postfix
     * (""), 8 limit (none), 16 truncated ("..."), 32 transform (toString). A null prefix or postfix
     * counts as empty.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, ElementFormatter transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        ElementFormatter formatter = (mask & 32) != 0 ? null : transform;
        StringBuilder builder = new StringBuilder();
        builder.append(pre);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                builder.append(sep);
            }
            if (formatter != null) {
                builder.append(formatter.invoke(item));
            } else if (item instanceof CharSequence) {
                builder.append((CharSequence) item);
            } else if (item instanceof Character) {
                builder.append(((Character) item).charValue());
            } else {
                builder.append(item);
            }
        }
        builder.append(post);
        return builder.toString();
    }
}
