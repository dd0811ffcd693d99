// Stand-in for Compose helpers the network screen calls: rememberComposableLambda, rememberScrollState, Modifier.verticalScroll, and the cached Icons.Filled.Cancel.
package unnamed;

public final class ComposeUtils {
    /** Icons.Filled.Cancel once built (NetworkScreens builds and stores it). */
    public static VectorImage cancelIcon;

    private ComposeUtils() {
    }

    /** rememberComposableLambda(key, tracked, block): this stand-in recomposes everything, so the block itself serves. */
    public static Object rememberLambda(int key, Object block, Composer composer) {
        return block;
    }

    /** rememberScrollState(): a remembered scroll position (in px). */
    public static IntState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composables.EMPTY) {
            state = new IntState(0);
            composer.updateRememberedValue(state);
        }
        return (IntState) state;
    }

    /** Modifier.verticalScroll(state): the host view does not scroll, so the modifier is kept as it is. */
    public static Modifier verticalScroll(Modifier modifier, IntState state) {
        return modifier;
    }
}
