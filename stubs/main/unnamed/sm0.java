// Stand-in for kotlin.reflect.KProperty (obfuscated short name).
package unnamed;

public interface sm0 extends mm0 {
}
