// Stand-in for Kotlin's Function3 under its short compiled name: e(a, b, c) is invoke.
package unnamed;

public interface nc0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
