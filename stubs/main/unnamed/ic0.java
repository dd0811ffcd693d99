// Stand-in for kotlin.jvm.functions.Function1 (obfuscated short name; j is invoke).
package unnamed;

public interface ic0 {
    Object j(Object arg);
}
