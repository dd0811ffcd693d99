// Stand-in for the Mutator of Compose's second MutatorMutex copy (obfuscated short name): the job of one mutation.
package unnamed;

public final class d01 {
    public final Job a;

    public d01(Job job) {
        this.a = job;
    }
}
