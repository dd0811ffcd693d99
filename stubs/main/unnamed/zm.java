// Stand-in for kotlin.jvm.internal.CallableReference (obfuscated short name): f reflected cache, g receiver, i name, j signature.
package unnamed;

public abstract class zm implements mm0 {
    /** The reflected callable, computed once by d(); null until then. */
    public mm0 f;
    public final Object g;
    public final Class h;
    public final String i;
    public final String j;
    public final boolean k;

    public zm(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.g = receiver;
        this.h = owner;
        this.i = name;
        this.j = signature;
        this.k = isTopLevel;
    }

    /** computeReflected: the full reflected object; without Kotlin reflection, the reference itself. */
    public mm0 d() {
        return this;
    }

    /** getOwner: the declaring class (or file facade class, for top-level callables). */
    public KClass f() {
        return h == null ? null : new ClassReference(h);
    }

    public String getName() {
        return i;
    }

}
