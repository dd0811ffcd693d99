// Stand-in for kotlin.collections.CollectionsKt.joinToString$default (separator, prefix, postfix; null takes the default).
package unnamed;

public final class ListFormat {
    private ListFormat() {
    }

    /** The mask marks parameters left at their defaults: bit 0 separator (", "), bits 1-2 prefix and postfix (""). */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        CharSequence sep = separator == null || (mask & 1) != 0 ? ", " : separator;
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                sb.append(sep);
            }
            sb.append(item);
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }
}
