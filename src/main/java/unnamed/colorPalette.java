package unnamed;

/** The app's colours under the name the alerts screen uses: the same theme as ColorPalette (its constants are inherited). */
public abstract class colorPalette extends ColorPalette {
}
