// Stand-in for the entry a text cursor adds in front of a source's entries.
package unnamed;

public final class EntryFactory {
    /** One entry: the cursor it came from, the key asked for, its position and line. */
    public static final class Entry {
        public final TextCursor cursor;
        public final Integer key;
        public final int position;
        public final int line;

        Entry(TextCursor cursor, Integer key, int position, int line) {
            this.cursor = cursor;
            this.key = key;
            this.position = position;
            this.line = line;
        }

        @Override
        public String toString() {
            return "Entry(key=" + key + ", position=" + position + ", line=" + line + ")";
        }
    }

    private EntryFactory() {
    }

    public static Entry create(TextCursor cursor, Integer key, int position, int line) {
        return new Entry(cursor, key, position, line);
    }
}
