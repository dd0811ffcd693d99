/*
 * Stores one full set of render arguments so a composable call can be replayed: invoke takes a
 * Composer and a changed value, then repeats the stored call through one of two render functions
 * chosen by flags. Nothing is mutated between calls, so every invoke passes the same captured
 * values along with the new Composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Lambda de recomposição: chama TransitionComposable.render ou ColorConv.render conforme flags. */
public final class TransitionSuspendLambda extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    /**
     * All fields are final and fixed in the constructor, so each invoke repeats the same call with
     * the same arguments.
     */
    public final int flags;
    public final CompletionCallback scope;
    public final Function2<Object, Object, Object> state;
    public final Observable listener;
    public final Function2<Object, Object, Object> onStart;
    public final Function2<Object, Object, Object> onStop;
    public final Function2<Object, Object, Object> onEnd;
    public final InteractionSource config;
    public final long delayMs;
    public final long durationMs;
    public final long intervalMs;
    public final long timeoutMs;
    public final Function2<Object, Object, Object> block;
    public final int seed;
    public final int count;

    public TransitionSuspendLambda(CompletionCallback scope, Function2<Object, Object, Object> state, Observable listener,
                                   Function2<Object, Object, Object> onStart, Function2<Object, Object, Object> onStop, Function2<Object, Object, Object> onEnd, InteractionSource config, long delayMs, long durationMs,
                                   long intervalMs, long timeoutMs, Function2<Object, Object, Object> block, int seed, int count, int flags) {
        super(2);
        this.flags = flags;
        this.scope = scope;
        this.state = state;
        this.listener = listener;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onEnd = onEnd;
        this.config = config;
        this.delayMs = delayMs;
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
        this.block = block;
        this.seed = seed;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        final Unit inv = Unit.INSTANCE;
        // obj must be a Composer and obj2 a Number, or these casts throw ClassCastException before
        // either render runs.
        Composer composer = ((Composer) obj);
        int changed = ((Number) obj2).intValue();
        switch (flags) {
            case 0:
                // seed | 1 sets the lowest bit before updateChangedFlags converts it; for seed 4
                // the converted value of 5 is passed.
                TransitionComposable.render(this.scope, this.state, this.listener, this.onStart, this.onStop, this.onEnd, this.config, this.delayMs, this.durationMs, this.intervalMs, this.timeoutMs, this.block, composer, ChangedFlags.updateChangedFlags(this.seed | 1), ChangedFlags.updateChangedFlags(this.count));
                break;
            default:
                // This branch passes count unchanged, while the case 0 branch first runs it
                // through updateChangedFlags.
                ColorConv.render(this.scope, this.state, this.listener, this.onStart, this.onStop, this.onEnd, this.config, this.delayMs, this.durationMs, this.intervalMs, this.timeoutMs, this.block, composer, ChangedFlags.updateChangedFlags(this.seed | 1), this.count);
                break;
        }
        // Always returns Unit; the render call's result is discarded.
        return inv;
    }
}
