// Stand-in for FocusInteraction.Focus (obfuscated short name): the component gained focus.
package unnamed;

public final class e80 extends FocusTransition implements al0 {
}
