// Stand-in for kotlin.jvm.internal.Ref.LongRef (obfuscated short name; f is the element).
package unnamed;

public final class je1 {
    public long f;

    @Override
    public String toString() {
        return String.valueOf(f);
    }
}
