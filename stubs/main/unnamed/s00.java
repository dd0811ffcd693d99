// Stand-in for Compose's DisposableEffectScope (obfuscated short name): the scope an effect is set up in.
package unnamed;

public final class s00 {
    public static final s00 INSTANCE = new s00();
}
