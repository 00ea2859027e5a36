/*
 * Solid-color foreground style wrapping one packed color long; it never supplies a brush.
 */
package text.style;

import checks.Preconditions;

import graphics.Brush;
import graphics.Color2;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    /**
     * The field is set first, then the value 16 is refused through
     * Preconditions.throwIllegalArgument, whose message points to the unspecified style.
     */
    public ColorStyle(long value) {
        this.value = value;
        if (value != 16) {
            return;
        }

        Preconditions.throwIllegalArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }

    @Override
    public final float getAlpha() {
        // Alpha is read out of the packed value by Color2 rather than stored separately.
        return Color2.alpha(value);
    }

    @Override
    public final long getColor() {
        return value;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ColorStyle)) return false;
        ColorStyle colorstyle = (ColorStyle) other;

        // Equality goes through Color2.areEqual, while hashCode hashes the raw long.
        return Color2.areEqual(value, colorstyle.value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color2.format(value) + ')';
    }
}
