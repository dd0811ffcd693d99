// Stand-in for a transition composable (the first of two forms, see ColorConv.render): shows nothing and stores its restart block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransitionComposable {
    private TransitionComposable() {}

    public static void render(CompletionCallback scope, Function2<Object, Object, Object> state, Observable listener, Function2<Object, Object, Object> onStart, Function2<Object, Object, Object> onStop,
                              Function2<Object, Object, Object> onEnd, InteractionSource config, long delayMs, long durationMs, long intervalMs, long timeoutMs,
                              Function2<Object, Object, Object> block, Composer composer, int changed, int defaults) {
        RecomposeScope restart = composer.startRestartGroup(1867370455).endRestartGroup();
        if (restart != null) {
            restart.block = new TransitionSuspendLambda(scope, state, listener, onStart, onStop, onEnd, config, delayMs, durationMs,
                    intervalMs, timeoutMs, block, changed, defaults, 0);
        }
    }
}
