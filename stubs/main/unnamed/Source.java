// Stand-in for the value source an Entity node reads (a themed value that can change).
package unnamed;

public interface Source {
    Object get();
}
