// Stand-in for HoverInteraction.Exit (obfuscated short name): the pointer left.
package unnamed;

public final class bg0 extends Transition implements al0 {
    public final ag0 enter;

    public bg0(ag0 enter) {
        this.enter = enter;
    }
}
