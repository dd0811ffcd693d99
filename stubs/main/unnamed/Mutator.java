// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator: one mutation's priority and job.
package unnamed;

public final class Mutator {
    public final MutatePriority priority;
    public final Job job;

    public Mutator(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
