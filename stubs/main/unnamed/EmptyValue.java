// Stand-in for androidx.compose.runtime.Composer.Empty's type under the name VendoAlerts uses (EmptyMarker implements it).
// owner: ALERTS (created by COMPOSE_UI as the alias EmptyMarker needs)
package unnamed;

public interface EmptyValue {
}
