/*
 * Character span that paints text with a brush-derived shader at a fixed alpha. The constructor
 * sets up a mutable size state and a computed shader state. On each draw-state update the paint
 * gets the alpha first and then the shader's current value.
 */
package ui.text;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.Size0;

import graphics.Brush2;

import app.dispatch10.HashCodeSupplier;
import app.text2.TextPaintUtils;

import runtime.ComposeFunctions;
import runtime.LazyShader;
import runtime.MutableState;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final Brush2 brush;
    public final float alpha;
    public final MutableState sizeState;
    public final LazyShader shader;

    public ShaderTextStyle(Brush2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // packed width and height, both halves NaN
        sizeState = ComposeFunctions.newMutableState(new Size0(9205357640488583168L));
        shader = ComposeFunctions.newComputedState(new HashCodeSupplier(this, 17));
    }

    /**
     * The shader is read from the computed state on every call instead of being kept in a field.
     */
    @Override public void updateDrawState(TextPaint tp) {
        TextPaintUtils.applyAlpha(tp, alpha);
        tp.setShader((Shader) shader.getValue());
    }
}
