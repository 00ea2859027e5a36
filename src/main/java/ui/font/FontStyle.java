/*
 * An int style code compared and hashed by value, so two FontStyle objects with the same code are
 * equal.
 */
package ui.font;

public final class FontStyle {
    public final int style;

    public FontStyle(int style) {
        this.style = style;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FontStyle) {
            FontStyle other = (FontStyle) obj;
            return this.style == other.style;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public String toString() {
        // Only 0 and 1 have names; any other code, e.g. 2, prints as Invalid, though the
        // constructor accepts it.
        if (this.style == 0) return "Normal";
        if (this.style == 1) return "Italic";
        return "Invalid";
    }
}
