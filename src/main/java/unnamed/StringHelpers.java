package unnamed;

/** Another name for StringSearch (contains), used by UsbSerialIo. */
public final class StringHelpers extends StringSearch {
    private StringHelpers() {
    }
}
