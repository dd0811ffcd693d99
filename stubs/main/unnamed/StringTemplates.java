// Stand-in for the string-template and hashCode helpers Kotlin's compiler emits (StringBuilder chains, (acc + hash) * 31 steps).
package unnamed;

public final class StringTemplates {
    private StringTemplates() {}

    /** All parts joined as strings. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }

    /** prefix + value + suffix. */
    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A StringBuilder holding the parts, for appendAndBuild. */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb;
    }

    /** Appends the parts and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, Object... parts) {
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }

    /** (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
