// Stand-in for AndroidX's Lifecycle.State, ordered from DESTROYED to RESUMED.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
