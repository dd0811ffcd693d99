// Stand-in for kotlin.jvm.internal.Lambda: base of the compiled lambdas, carrying their arity.
package unnamed;

public abstract class ComposableLambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public ComposableLambdaBase(int arity) {
        super(arity);
    }
}
