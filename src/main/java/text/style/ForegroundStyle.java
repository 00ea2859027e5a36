package text.style;

import androidx.compose.ui.graphics.Brush;

/**
 * Style to apply to foreground text: a single color or a brush.
 */
public interface ForegroundStyle {
    /**
     * The alpha of the style
     */
    float getAlpha();

    /**
     * The color of the style
     */
    long getColor();

    /**
     * The brush of the style
     */
    Brush getBrush();
}
