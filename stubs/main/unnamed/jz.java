// Stand-in for an empty marker interface of the compiled code (obfuscated short name).
package unnamed;

public interface jz {
}
