package unnamed;

/** The Tools screen's palette (dark cards on a dark gradient), as packed Compose colours. */
public final class PingColors {
    public static final long GREEN = Colors.argb(0xFF22C55EL);
    public static final long YELLOW = Colors.argb(0xFFEAB308L);
    public static final long RED = Colors.argb(0xFFEF4444L);
    public static final long TEXT = Colors.argb(0xFFF1F5F9L);
    public static final long TEXT_MUTED = Colors.argb(0xFF94A3B8L);
    public static final long CARD = Colors.argb(0xFF1E293BL);
    public static final long BORDER = Colors.argb(0xFF334155L);
    public static final long ON_ACCENT = Colors.argb(0xFF0B1220L);

    private PingColors() {
    }
}
