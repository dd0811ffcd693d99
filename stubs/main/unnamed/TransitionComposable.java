// Stand-in for a transition composable (the first of two forms, see ColorConv.render): shows nothing and stores its restart block.
package unnamed;

public final class TransitionComposable {
    private TransitionComposable() {}

    public static void render(CompletionCallback scope, Composition state, Observable listener, LinkCallback onStart, LinkCallback onStop,
                              LinkCallback onEnd, InteractionSource config, long delayMs, long durationMs, long intervalMs, long timeoutMs,
                              Block block, Composer composer, int changed, int defaults) {
        RecomposeScope restart = composer.startRestartGroup(1867370455).endRestartGroup();
        if (restart != null) {
            restart.block = new TransitionSuspendLambda(scope, state, listener, onStart, onStop, onEnd, config, delayMs, durationMs,
                    intervalMs, timeoutMs, block, changed, defaults, 0);
        }
    }
}
