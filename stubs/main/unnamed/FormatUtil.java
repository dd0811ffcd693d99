// Stand-in for Compose's node-update helpers and the app's size and duration formatting.
package unnamed;

import java.util.Locale;

public final class FormatUtil {
    private FormatUtil() {
    }

    /** Bytes in decimal units with one decimal: 999 B, 1.5 kB, 734.0 MB, 15.9 GB. */
    public static String formatBytes(long bytes) {
        return format(bytes, false);
    }

    /** A card or image size, rounded for reading: 16 GB, 7.8 GB, 512 MB, 900 kB. */
    public static String formatSize(long bytes) {
        return format(bytes, true);
    }

    /** Bytes in decimal units; rounded: whole units, unless under 10 with a tenth that shows. */
    private static String format(long bytes, boolean rounded) {
        if (bytes < 1000L) {
            return bytes + " B";
        }
        String[] units = {"kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1000.0 && unit < units.length - 1) {
            value /= 1000.0;
            unit++;
        }
        if (rounded && (value >= 10.0 || Math.abs(value - Math.rint(value)) < 0.05)) {
            return String.format(Locale.ROOT, "%d %s", Math.round(value), units[unit]);
        }
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /** Whole seconds as 45 s, 3 min 05 s or 1 h 02 min. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds < 60) {
            return seconds + " s";
        }
        if (seconds < 3600) {
            return String.format(Locale.ROOT, "%d min %02d s", seconds / 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%d h %02d min", seconds / 3600, (seconds % 3600) / 60);
    }

    // ---- Compose node updates (Updater.set) ----

    /** Sets a property of the composer's current node through setter (a NodeSetter or Function2 of node and value). */
    public static void set(Object setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** Same as set (the name NetworkScreens uses). */
    public static void updateNode(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /** Stores the composer's compound key hash on its current node. */
    public static void applyKeyHash(Composer composer) {
        UiNode node = composer.currentNode();
        if (node != null) node.compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
    }

    /** Same as applyKeyHash. */
    public static void applyCompositeKeyHash(Composer composer) {
        applyKeyHash(composer);
    }

    /** Asks the composition showing a node to lay it out again: here, to recompose. */
    public static void invalidate(Object node) {
        CompositionRoot root = CompositionRoot.current();
        if (root != null) root.scheduleRecompose();
    }
}
