// Stand-in for the error context a Compose operation receives (obfuscated short name; the same role as FlowSource).
package unnamed;

public interface v41 extends FlowSource {
}
