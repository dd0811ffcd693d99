// Stand-in for TextFieldDefaults' spacing between a field's parts (dp).
package unnamed;

public final class FieldDefaults {
    public static float spacing = 4f;

    private FieldDefaults() {}
}
