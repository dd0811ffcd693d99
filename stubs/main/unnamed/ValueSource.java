// Stand-in for the platform-service role of a merged helper (clipboard, autofill, input method); the getters differ by role.
package unnamed;

public interface ValueSource {
}
