// Stand-in for kotlin.reflect.KClass: a class as Kotlin reflection sees it (ClassReference is the implementation).
package unnamed;

public interface KClass {
}
