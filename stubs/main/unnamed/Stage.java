// Stand-in for Compose's change-list Operation: a step with some int and object arguments, applied to the slot table and its outputs.
package unnamed;

public abstract class Stage {
    public final int kind;
    public final int ints;
    public final int objects;

    public Stage(int kind, int ints, int objects) {
        this.kind = kind;
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(Scope scope, Frame frame, Pipeline pipeline, Outputs outputs, FlowSource source);
}
