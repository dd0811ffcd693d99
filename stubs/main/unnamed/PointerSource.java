// Stand-in for Compose's PointerIcon: the pointer icon a component asks for.
package unnamed;

public interface PointerSource {
}
