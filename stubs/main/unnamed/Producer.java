// Stand-in for a composable lambda (Kotlin Function2 of Composer and the changed mask) as the compiled code names it.
package unnamed;

/** A composable body: invoke(composer, changed) emits its content into the composer. */
public interface Producer extends Color2 {
}
