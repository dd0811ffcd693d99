package unnamed;

import java.io.IOException;

/**
 * A device of 512-byte sectors that the FAT32 formatter writes to (AppLockScreens.formatFat32Volume). The SD
 * card's UsbCardTransport is one: it sets blockCount from READ CAPACITY and writes with WRITE(10/16).
 */
public abstract class BlockDevice {
    public static final int SECTOR_SIZE = 512;

    /** Number of 512-byte sectors on the device. */
    public long blockCount;

    /** Writes the first length bytes of data (a multiple of 512) starting at sector. */
    public abstract void write(long sector, byte[] data, int length) throws IOException;
}
