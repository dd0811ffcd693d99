// Stand-in for Compose's PathNode (obfuscated short name): one command of a vector path; kind says which (3 is VerticalTo).
package unnamed;

public abstract class t71 {
    public final int kind;

    public t71(int kind) {
        this.kind = kind;
    }
}
