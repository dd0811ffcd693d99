// Stand-in for Compose's ModifierNodeElement (obfuscated short name; d is create, f is update; the same as ModifierNode).
package unnamed;

public abstract class vx0 extends ModifierNode {
    public abstract BaseView d();

    public abstract void f(BaseView node);

    @Override
    public final BaseView create() {
        return d();
    }

    @Override
    public final void update(BaseView node) {
        f((BaseView) node);
    }
}
