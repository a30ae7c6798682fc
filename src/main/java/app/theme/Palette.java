package app.theme;

/**
 * Colours of the keyboard and the settings screen, as packed Compose colours (an sRGB ARGB value
 * shifted into the high 32 bits, the form androidx.compose.ui.graphics.Color holds).
 */
public final class Palette {
    public static final long background = ((long) 0xFF1C1C1E) << 32;
    public static final long keyBackground = ((long) 0xFF2C2C2E) << 32;
    public static final long functionKey = ((long) 0xFF3A3A3C) << 32;
    public static final long keyBorder = ((long) 0xFFFFFFFF) << 32;
    public static final long label = ((long) 0xFFFFFFFF) << 32;
    public static final long hintText = ((long) 0xFF8E8E93) << 32;
    public static final long accent = ((long) 0xFF0A84FF) << 32;
    public static final long off = ((long) 0xFF636366) << 32;

    private Palette() {
    }
}
