package app.ui;

/**
 * Shared color constants created once. outline and divider go through c with int arguments, and
 * the rest go through d with longs.
 */
public abstract class ColorPalette {
    public static final long surface = j1.p_2.d(4279572508L);
    public static final long surfaceVariant = j1.p_2.d(4280559920L);
    public static final long background = j1.p_2.d(4278914320L);
    public static final long white = j1.p_2.d(4293717744L);
    public static final long secondary = j1.p_2.d(4288324010L);
    public static final long muted = j1.p_2.d(4284244844L);
    public static final long outline = j1.p_2.c(402653183);
    public static final long divider = j1.p_2.c(268435455);
    public static final long black = j1.p_2.d(4279243285L);
}
