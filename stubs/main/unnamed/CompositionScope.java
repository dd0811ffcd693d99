// Stand-in for androidx.compose.runtime.RememberedCoroutineScope (rememberCoroutineScope): a scope with its own job that is cancelled when it leaves the composition.
package unnamed;

public final class CompositionScope implements CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    public CompositionScope(CoroutineContext parent) {
        this.context = Coroutines.scope(parent).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        Job job = (Job) context.get(Job.KEY);
        if (job != null) job.cancel(null);
    }
}
