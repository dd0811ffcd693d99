// Stand-in for kotlin.collections.EmptyList under its obfuscated short name (f is the instance).
package unnamed;

public final class u40 extends EmptyList {
    public static final EmptyList f = EmptyList.INSTANCE;

    private u40() {
    }
}
