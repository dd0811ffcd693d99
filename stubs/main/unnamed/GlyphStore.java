// Stand-in for emoji2's MetadataRepo: the emoji typeface, the chars that address each glyph (two per glyph) and each glyph's metadata table.
package unnamed;

public class GlyphStore {
    public Object typeface;
    public Object text;
    public final GlyphTable[] items;

    public GlyphStore(Object typeface, char[] text, GlyphTable[] items) {
        this.typeface = typeface;
        this.text = text;
        this.items = items;
    }
}
