package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of a text, split at \n, \r\n or \r (without the line ends); a final line end gives no extra line. */
public final class LineIterator implements Iterator<String> {
    private final String text;
    private int pos;

    public LineIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return pos < text.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int start = pos;
        int end = start;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        pos = end;
        if (pos < text.length()) {
            if (text.charAt(pos) == '\r' && pos + 1 < text.length() && text.charAt(pos + 1) == '\n') {
                pos += 2;
            } else {
                pos += 1;
            }
        }
        return text.substring(start, end);
    }
}
