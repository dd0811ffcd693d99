// Stand-in for kotlinx.coroutines.JobImpl (what Job() makes): a job with no body of its own, done once cancelled or completed.
package unnamed;

import kotlin.Unit;

public class JobImpl extends JobSupport {
    public JobImpl(CoroutineContext parentContext) {
        super(parentContext);
    }

    @Override
    public boolean cancelInternal(Throwable cause) {
        boolean changed = super.cancelInternal(cause);
        resumeWith(Unit.INSTANCE);
        return changed;
    }

    /** Completes this job normally once its children are done; false if it was already completing. */
    public boolean complete() {
        boolean wasActive = isActive();
        resumeWith(Unit.INSTANCE);
        return wasActive;
    }
}
