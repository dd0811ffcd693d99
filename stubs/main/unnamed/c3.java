// Stand-in for Compose's DisposableEffectResult lambdas (obfuscated short name, the case chosen by kind). Kind 3 hides a text toolbar (za) when its effect leaves.
package unnamed;

public final class c3 {
    public final int kind;
    public final Object target;

    public c3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        switch (kind) {
            case 3:
                ((za) target).hide();
                return;
            default:
                throw new IllegalStateException("c3 kind " + kind);
        }
    }
}
