package app.text;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Applies font feature settings (kind 0) or a typeface (any other kind) to the text paint.
 */
public final class TypeSpan extends MetricAffectingSpan {
    public final int kind;
    /**
     * Must be a String when kind is 0 and a Typeface for every other kind. A mismatched type
     * throws ClassCastException on the first draw or measure pass.
     */
    public final Object value;

    public TypeSpan(Object obj, int i) {
        super();
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    /**
     * Repeats the same choice as updateDrawState, so text is measured with the same features or
     * typeface it is drawn with. Without this, layout widths could differ from the rendered
     * glyphs.
     */
    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
