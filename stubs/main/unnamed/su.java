// Stand-in for kotlin.coroutines.Continuation (obfuscated short name; the same thing as Continuation and CoroutineContinuation).
package unnamed;

public interface su extends Continuation {
}
