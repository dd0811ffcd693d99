// Stand-in for merged Kotlin/Compose helpers (obfuscated short name): q is closeFinally, G is rememberComposableLambda.
package unnamed;

public final class t92 {
    private t92() {
    }

    /** closeFinally: closes resource after a failure, keeping a close failure as suppressed by cause. */
    public static void q(Object resource, Throwable cause) {
        if (!(resource instanceof AutoCloseable)) return;
        try {
            ((AutoCloseable) resource).close();
        } catch (Throwable closeFailure) {
            if (cause == null) throw Sneaky.<RuntimeException>rethrow(closeFailure);
            if (closeFailure != cause) cause.addSuppressed(closeFailure);
        }
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static mr G(int key, Object block, Composer composer) {
        return ComposableLambdas.create(key, block, composer);
    }
}
