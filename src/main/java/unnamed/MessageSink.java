package unnamed;

/** Where a flasher reports its progress lines for the user (the flash screen's log). */
public interface MessageSink {
    void post(String message);

    /** The same as post; the Nano flasher calls it under this name. */
    default void show(String message) {
        post(message);
    }
}
