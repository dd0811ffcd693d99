// Stand-in for Kotlin's Function2 under a second name (same thing as Color2, which it extends).
package unnamed;

public interface LinkCallback extends Color2 {
}
