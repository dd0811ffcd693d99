// Stand-in for kotlin.text.Charsets: the charset of SCSI INQUIRY strings (ASCII).
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private TextEncoding() {
    }
}
