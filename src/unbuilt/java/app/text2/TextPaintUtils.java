/*
 * Helpers for drawing laid-out text: one paints each child paragraph in turn, and the other sets a
 * TextPaint's alpha from a float opacity.
 */
package app.text2;

import android.text.TextPaint;

import app.draw.DrawContext;
import app.graphics.DrawCanvas;
import app.graphics.ReceivedMessage;
import app.graphics.ResultRegistry;
import app.paragraph.LayoutChild;
import app.paragraph.LayoutResult;
import text.style.TextStyle;

import java.util.ArrayList;

public abstract class TextPaintUtils {
    public static final BooleanState falseState = new BooleanState(false);

    public static final void paintChildren(LayoutResult layoutResult, DrawCanvas drawCanvas, ResultRegistry resultRegistry, float f, ReceivedMessage receivedMessage, TextStyle textStyle, DrawContext drawContext) {
        ArrayList arrayList = layoutResult.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            LayoutChild layoutChild = (LayoutChild) arrayList.get(i);
            layoutChild.paragraph.paint(drawCanvas, resultRegistry, f, receivedMessage, textStyle, drawContext);
            // Shifting down by each paragraph's height puts the next one below it; afterwards the
            // canvas stays translated by the total height.
            drawCanvas.translate(0.0f, layoutChild.paragraph.height());
        }
    }

    public static final void applyAlpha(TextPaint textPaint, float f) {
        // NaN leaves the paint's alpha unchanged; other values are clamped to 0..1 and scaled to
        // 255, so 0.5 gives 128, 1.7 gives 255 and -0.2 gives 0.
        if (!Float.isNaN(f)) {
            if (f < 0.0f) {
                f = 0.0f;
            }
            textPaint.setAlpha(Math.round((f > 1.0f ? 1.0f : f) * 255.0f));
        }
    }
}
