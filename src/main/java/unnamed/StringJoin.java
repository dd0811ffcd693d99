package unnamed;

/** String building helpers for messages. */
public final class StringJoin {
    private StringJoin() {
    }

    /** A StringBuilder holding the pieces in order, for more appends. */
    public static StringBuilder builderOf(Object... pieces) {
        StringBuilder builder = new StringBuilder();
        for (Object piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }

    public static String join3(String first, String second, String third) {
        return first + second + third;
    }

    public static String join5(Object a, Object b, Object c, Object d, Object e) {
        return builderOf(a, b, c, d, e).toString();
    }

    /** The text followed by the number. */
    public static String withNumber(String text, int number) {
        return text + number;
    }

    /** The number between prefix and suffix. */
    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
