// Stand-in for Compose's operation argument container (obfuscated short name; f(i) is get(i); the same as Scope).
package unnamed;

public class zc0 extends Scope {
    public zc0(Object... args) {
        super(args);
    }

    public Object f(int index) {
        return get(index);
    }
}
