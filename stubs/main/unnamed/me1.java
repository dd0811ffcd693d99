// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated short name; g is the element).
package unnamed;

public final class me1 {
    public Object g;

    @Override
    public String toString() {
        return String.valueOf(g);
    }
}
