// Stand-in for Compose's KeyboardType value class: the name of each value.
package unnamed;

public final class KeyboardType {
    public static final int UNSPECIFIED = 0;
    public static final int TEXT = 1;
    public static final int ASCII = 2;
    public static final int NUMBER = 3;
    public static final int PHONE = 4;
    public static final int URI = 5;
    public static final int EMAIL = 6;
    public static final int PASSWORD = 7;
    public static final int NUMBER_PASSWORD = 8;
    public static final int DECIMAL = 9;

    private KeyboardType() {
    }

    public static String name(int value) {
        switch (value) {
            case UNSPECIFIED: return "Unspecified";
            case TEXT: return "Text";
            case ASCII: return "Ascii";
            case NUMBER: return "Number";
            case PHONE: return "Phone";
            case URI: return "Uri";
            case EMAIL: return "Email";
            case PASSWORD: return "Password";
            case NUMBER_PASSWORD: return "NumberPassword";
            case DECIMAL: return "Decimal";
            default: return "Invalid";
        }
    }
}
