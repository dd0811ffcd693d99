// Stand-in for FocusInteraction.Unfocus (obfuscated short name): the component lost focus.
package unnamed;

public final class f80 extends Transition implements al0 {
    public final e80 focus;

    public f80(e80 focus) {
        this.focus = focus;
    }
}
