package unnamed;

/** The ESP flasher's name for ByteArrays (concat packs a block's parameters and data). */
public final class BlockPacker extends ByteArrays {
    private BlockPacker() {
    }
}
