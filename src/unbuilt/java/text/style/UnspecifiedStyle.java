/*
 * Singleton foreground style that reports no color: NaN alpha, Color2.UNSPECIFIED and no brush.
 */
package text.style;

import graphics.Brush;
import graphics.Color2;

public final class UnspecifiedStyle implements ForegroundStyle {

    /**
     * The class has no equals override, so instances compare by identity and comparisons rely on
     * this one shared instance.
     */
    public static final UnspecifiedStyle INSTANCE = new UnspecifiedStyle();

    @Override
    public final float getAlpha() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        return Color2.UNSPECIFIED;
    }

    @Override
    public final Brush getBrush() {
        return null;
    }
}
