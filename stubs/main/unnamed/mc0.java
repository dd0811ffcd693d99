// Stand-in for kotlin.jvm.functions.Function2 (obfuscated short name; g is invoke). Color2 is the same thing under its long name.
package unnamed;

public interface mc0 extends Color2 {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
