// Stand-in for androidx.compose.foundation.MutatorMutex.Mutator (obfuscated short name): one mutation's priority and job.
package unnamed;

public final class c01 {
    public final a01 a;
    public final Job b;

    public c01(a01 priority, Job job) {
        this.a = priority;
        this.b = job;
    }
}
