// Stand-in for Kotlin's Charsets (short name): a is UTF-8.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ko {
    public static final Charset a = StandardCharsets.UTF_8;

    private ko() {
    }
}
