// Stand-in for AndroidX emoji2's EmojiProcessor.EmojiProcessCallback: puts a span on each emoji found.
package unnamed;

public interface SpanApplier {
    /** Handles the emoji at start..end; returns whether processing goes on. */
    boolean applySpan(CharSequence input, int start, int end, GlyphMetadata metadata);

    /** The text with its spans (null when no span was put). */
    Object getSpanned();
}
