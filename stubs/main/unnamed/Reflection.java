// Stand-in for kotlin.jvm.internal.Reflection / KClass: getKotlinClass(cls) and the class's qualified name.
package unnamed;

public final class Reflection {
    public final Class<?> jClass;

    private Reflection(Class<?> jClass) {
        this.jClass = jClass;
    }

    public static Reflection getKotlinClass(Class<?> cls) {
        return new Reflection(cls);
    }

    /** The class's fully qualified name (null for local and anonymous classes, as in Kotlin). */
    public String qualifiedName() {
        return jClass.getCanonicalName();
    }

}
