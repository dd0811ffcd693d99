// Stand-in for Kotlin's Function1 under another compiled name (same thing as Callback).
package unnamed;

public interface AlertsCallback extends Callback {
}
