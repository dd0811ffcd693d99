// Stand-in for a Kotlin Function1 (a one-argument callback) under the name the network screen uses.
package unnamed;

public interface ValueCallback extends Callback {
}
