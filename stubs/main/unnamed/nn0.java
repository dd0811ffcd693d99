// Stand-in for kotlin.jvm.internal.Lambda under its short compiled name (see ComposableLambdaBase).
package unnamed;

public abstract class nn0 extends ComposableLambdaBase {
    public nn0(int arity) {
        super(arity);
    }
}
