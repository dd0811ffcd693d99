// Stand-in for PressInteraction.Release (obfuscated short name): the press ended normally.
package unnamed;

public final class tb1 extends Transition implements al0 {
    public final sb1 press;

    public tb1(sb1 press) {
        this.press = press;
    }
}
