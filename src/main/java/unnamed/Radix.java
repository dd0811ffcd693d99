/*
 * Returns radix unchanged when it lies within Character.MIN_RADIX..MAX_RADIX, which is 2..36, and
 * otherwise throws IllegalArgumentException naming the value and the range.
 */
package unnamed;

/** Checks a radix for number parsing. */
public final class Radix {
    private Radix() {
    }

    public static int check(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
