// Stand-in for a sharing flow over an upstream flow (obfuscated short name): collecting it collects the upstream.
package unnamed;

public final class ak1 implements rx0 {
    public final jx1 upstream;
    public final z41 policy;
    public final boolean flagA;
    public final boolean flagB;
    public final Shape extra;

    public ak1(jx1 upstream, z41 policy, boolean flagA, boolean flagB, Shape extra) {
        this.upstream = upstream;
        this.policy = policy;
        this.flagA = flagA;
        this.flagB = flagB;
        this.extra = extra;
    }

    @Override
    public Object collect(m70 collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
