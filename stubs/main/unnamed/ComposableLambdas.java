// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** rememberComposableLambda(key, tracked = true, block): remembered at this place, its block refreshed each call. */
    public static mr create(int key, Object block, Composer composer) {
        Object held = composer.rememberedValue();
        mr lambda;
        if (held instanceof mr && ((mr) held).key == key) {
            lambda = (mr) held;
            lambda.block = block;
        } else {
            lambda = new mr(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block): not remembered. */
    public static mr instance(int key, boolean tracked, Object block) {
        return new mr(key, tracked, block);
    }
}
