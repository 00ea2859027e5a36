/*
 * A FontFamily subclass whose only behavior is its fixed string form.
 */
package ui.font;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
