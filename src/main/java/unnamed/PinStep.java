package unnamed;

/**
 * Where the App Lock settings PIN pad is. The order matters:
 * ordinals 1 and 2 ask for the current PIN, 3 for a new one, 4 for the new one again.
 */
public enum PinStep {
    /** No PIN pad: the settings list is shown. */
    None,
    /** The current PIN, to turn App Lock off. */
    CurrentForOff,
    /** The current PIN, to change it. */
    CurrentForChange,
    /** The first entry of a new PIN. */
    New,
    /** The new PIN again. */
    Confirm
}
