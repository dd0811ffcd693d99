// Stand-in for HoverInteraction.Enter (obfuscated short name): the pointer entered.
package unnamed;

public final class ag0 extends HoverTransition implements al0 {
}
