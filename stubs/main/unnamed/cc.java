// Stand-in for the suspend handler a channel relay calls for each element (obfuscated short name).
package unnamed;

public interface cc {
    /** Handles one element with the two states the relay carries; returns COROUTINE_SUSPENDED or a value. */
    Object a(Object element, Object firstState, Object secondState, Continuation continuation);
}
