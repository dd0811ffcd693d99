// Stand-in for the Mutator of Compose's second MutatorMutex copy (obfuscated short name): the job of one mutation.
package unnamed;

public final class d01 {
    public final dm0 a;

    public d01(dm0 job) {
        this.a = job;
    }
}
