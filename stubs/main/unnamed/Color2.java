// Stand-in for Kotlin's Function2 (two-argument lambda, e.g. a composable (Composer, Int) or a suspend block (scope, continuation)).
package unnamed;

public interface Color2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
