// Stand-in for PressInteraction.Press (obfuscated short name): a press began at a position.
package unnamed;

public final class sb1 extends PressTransition implements al0 {
    /** The packed position of the press. */
    public final long position;

    public sb1(long position) {
        this.position = position;
    }
}
