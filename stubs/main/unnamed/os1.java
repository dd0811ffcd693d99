// Stand-in for Kotlin's StringsKt (short name): i0 is trim() (Kotlin whitespace: Character.isWhitespace or a space char).
package unnamed;

public final class os1 {
    private os1() {
    }

    public static CharSequence i0(CharSequence text) {
        int start = 0;
        int end = text.length() - 1;
        boolean startFound = false;
        while (start <= end) {
            int index = !startFound ? start : end;
            boolean match = isWhitespace(text.charAt(index));
            if (!startFound) {
                if (!match) startFound = true;
                else start++;
            } else {
                if (!match) break;
                else end--;
            }
        }
        return text.subSequence(start, end + 1);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
