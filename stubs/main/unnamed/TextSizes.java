// Stand-in for Compose's TextUnit sp under a second name: the same as UiHelpers.sp.
package unnamed;

public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return UiHelpers.sp(value);
    }
}
