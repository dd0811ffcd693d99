// Stand-in for androidx.compose.foundation.layout.SizeKt.size(width, height) under the name ErrorStateContent uses.
package unnamed;

public final class Sizing {
    private Sizing() {}

    public static UiModifier size(Modifier modifier, float width, float height) {
        return Sizes.size(modifier, width, height);
    }
}
