// Stand-in for androidx.compose.runtime.CompositionLocalProvider and the default overlay content a LockRow hosts.
package unnamed;

public final class Overlays {
    /** Content that draws nothing (the default overlay of a LockRow). */
    public static final ComposableLambda DEFAULT_CONTENT = new ComposableLambda(-1, false, null);

    private Overlays() {
    }

    /**
     * CompositionLocalProvider(value) { content }: value is what ScopeFactory.create made (a Pair of key and
     * value); it is provided to the composition's locals while content runs.
     */
    public static void provide(Object provided, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1350970552);
        if (provided instanceof Pair) {
            Pair pair = (Pair) provided;
            composer.currentLocalMap().provide(pair.first, pair.second);
        }
        content.invoke(composer, changed & 0xe);
        composer.end(false);
    }
}
