// Stand-in for Compose's Modifier.Node (obfuscated short name; the same as BaseView).
package unnamed;

public abstract class qx0 extends BaseView {
}
