// Stand-in for AndroidX emoji2's SpanFactory: makes the span that draws one emoji.
package unnamed;

public class SpanFactory {
    public FontGlyphSpan createSpan(GlyphMetadata metadata) {
        return new FontGlyphSpan(metadata);
    }
}
