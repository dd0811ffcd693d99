// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: starts a suspend block in the composition's scope when remembered, cancels it when forgotten.
package unnamed;

public final class LaunchedEffectHolder implements RememberObserver {
    private final CompositionRoot root;
    private final Object block;
    private volatile boolean cancelled;
    private Object job;

    public LaunchedEffectHolder(CompositionRoot root, Object block) {
        this.root = root;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (cancelled) return;
        job = EffectLauncher.launch(root, block);
    }

    @Override
    public void onForgotten() {
        cancelled = true;
        EffectLauncher.cancel(job);
        job = null;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
