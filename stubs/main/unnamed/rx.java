// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated short name; h is the background IO dispatcher).
package unnamed;

public final class rx {
    public static final Dispatcher h = Dispatchers.IO;

    private rx() {
    }
}
