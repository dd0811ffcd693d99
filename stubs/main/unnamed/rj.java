// Stand-in for androidx.emoji2.text.MetadataRepo (obfuscated short name): the loaded emoji metadata.
package unnamed;

public class rj {
    /** The font the metadata describes, or null. */
    public final Object typeface;

    public rj(Object typeface) {
        this.typeface = typeface;
    }
}
