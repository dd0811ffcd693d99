// Stand-in for androidx.compose.runtime.Composer.Empty's type under the name VendoAlerts uses (EmptyMarker implements it).
package unnamed;

public interface EmptyValue {
}
