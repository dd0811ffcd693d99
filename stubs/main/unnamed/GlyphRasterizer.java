// Stand-in for emoji2's TypefaceEmojiRasterizer: one glyph of a GlyphStore, by index.
package unnamed;

/** NanoFlasher's GlyphMetadata (with its flags) is this same class under another name: it extends this one. */
public class GlyphRasterizer {
    public GlyphStore result;
    public int glyphIndex;

    protected GlyphRasterizer() {
    }

    public GlyphRasterizer(GlyphStore result, int glyphIndex) {
        this.result = result;
        this.glyphIndex = glyphIndex;
    }

    /** The metadata table of this glyph (field 12 is its width, 14 its height). */
    public GlyphTable table() {
        return result.items[glyphIndex];
    }
}
