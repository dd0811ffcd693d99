// Stand-in for emoji2's TypefaceEmojiRasterizer as the emoji processor sees it (one class with GlyphRasterizer), with its state flags.
package unnamed;

public class GlyphMetadata extends GlyphRasterizer {
    /** Bit 4 (value 4): the emoji already has a span ("exclusion"). */
    public int flags;

    public GlyphMetadata(GlyphStore result, int glyphIndex) {
        super(result, glyphIndex);
    }
}
