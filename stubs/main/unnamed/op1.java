// Stand-in for Compose's Applier (obfuscated short name; the same as Pipeline).
package unnamed;

public class op1 extends Pipeline {
}
