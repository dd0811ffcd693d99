// Stand-in for Compose's change-list Operation (obfuscated short name; a is apply; the same as Stage).
package unnamed;

public abstract class u41 extends Stage {
    public u41(int kind, int ints, int objects) {
        super(kind, ints, objects);
    }

    public abstract void a(zc0 scope, uf reader, op1 inputs, se1 outputs, v41 notifier);

    @Override
    public final void apply(Scope scope, Frame frame, Pipeline pipeline, Outputs outputs, FlowSource source) {
        a((zc0) scope, (uf) frame, (op1) pipeline, (se1) outputs, (v41) source);
    }
}
