/*
 * Abstract base for font families that holds the shared Default instance, created once when the
 * class is initialized.
 */
package ui.font;

public abstract class FontFamily {
    public static final DefaultFontFamily Default = new DefaultFontFamily();
}
