// Stand-in for a composable lambda (Function2 of Composer and changed mask) under the name the compiled code gives a content slot.
package unnamed;

public interface Composition extends Color2 {
}
