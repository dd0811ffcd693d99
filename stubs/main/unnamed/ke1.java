// Stand-in for kotlin.jvm.internal.Ref.IntRef (obfuscated short name; f is the element).
package unnamed;

public final class ke1 {
    public int f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
