// Stand-in for a suspend lambda (scope, continuation) as LaunchedEffect takes it (Kotlin Function2).
package unnamed;

/** invoke(scope, continuation) runs the block until it suspends or ends (see Composer.launchedEffect). */
public interface SuspendBlock extends Color2 {
}
