/*
 * Wraps a java.lang.Class as a KClass whose equality, hash and text all delegate to that class.
 */
package unnamed;

public final class ClassReference implements KClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ClassReference holding an equal Class; null or any other KClass
        // type gives false.
        return other instanceof ClassReference && this.jClass.equals(((ClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
