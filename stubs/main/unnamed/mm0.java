// Stand-in for kotlin.reflect.KCallable (obfuscated short name).
package unnamed;

public interface mm0 {
}
