// Stand-in for compiled string templates and the composite-key-hash update of a node (Updater.set with SetCompositeKeyHash).
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** Sets keyHash on the current node through setter (the Compose updater call). */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer sameComposer) {
        FormatUtil.updateNode(setter, composer, Integer.valueOf(keyHash));
    }

    /** prefix + number + suffix. */
    public static String joinNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** a + first + b + second + c. */
    public static String joinTwoNumbers(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }
}
