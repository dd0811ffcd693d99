// Stand-in for Compose's FocusRequesterModifierNode (obfuscated short name): t is its requester.
package unnamed;

public final class u80 extends BaseView {
    public r80 t;
    public boolean focused;

    @Override
    public void onAttach() {
        if (t != null && !t.a.items.contains(this)) {
            t.a.b(this);
        }
    }

    @Override
    public void onDetach() {
        if (t != null) {
            t.a.j(this);
        }
    }
}
