// Stand-in for Compose's lazily found InputMethodManager (the value is the platform InputMethodManager).
package unnamed;

public interface InputMethodProvider {
    Object getValue();
}
