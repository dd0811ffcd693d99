// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated short name; z is areEqual).
package unnamed;

public final class ml0 {
    private ml0() {
    }

    public static boolean z(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
