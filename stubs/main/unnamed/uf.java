// Stand-in for Compose's SlotWriter (obfuscated short name; the same as Frame).
package unnamed;

public class uf extends Frame {
}
