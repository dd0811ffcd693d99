// Stand-in for the Mutator of Compose's second MutatorMutex copy: the job of one mutation.
package unnamed;

public final class InternalMutator {
    public final Job job;

    public InternalMutator(Job job) {
        this.job = job;
    }
}
