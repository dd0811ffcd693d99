// Stand-in for a suspend block with a receiver, suspend R.() -> T (obfuscated short name): g(receiver, continuation).
package unnamed;

public interface k extends mc0 {
}
