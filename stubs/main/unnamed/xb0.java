// Stand-in for kotlin.jvm.functions.Function0 (obfuscated short name; a is invoke). CompletionCallback is the same thing under its long name.
package unnamed;

public interface xb0 extends CompletionCallback {
    default Object a() {
        return invoke();
    }
}
