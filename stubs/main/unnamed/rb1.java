// Stand-in for PressInteraction.Cancel (obfuscated short name): the press was cancelled.
package unnamed;

public final class rb1 extends Transition implements al0 {
    public final sb1 press;

    public rb1(sb1 press) {
        this.press = press;
    }
}
