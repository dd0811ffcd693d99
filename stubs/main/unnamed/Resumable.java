// Stand-in for kotlin.coroutines.Continuation under the name flows take it by (one thing with Continuation).
package unnamed;

public interface Resumable extends Continuation {
}
