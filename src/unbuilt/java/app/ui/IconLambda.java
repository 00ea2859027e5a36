package app.ui;

/**
 * In invoke the Object parameter changed shadows this field. The stored int, OR'ed with 1, is what
 * gets passed on.
 */
public final class IconLambda implements ia.n_2 {
    public final IconKind icon;
    public final float size;
    public final long color;
    public final c1.q_2 modifier;
    public final float strokeWidth;
    public final int changed;
    public final int defaults;

    public IconLambda(IconKind icon, float size, long color, c1.q_2 modifier, float strokeWidth, int changed, int defaults) {
        this.icon = icon;
        this.size = size;
        this.color = color;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.q_2 composer3 = (q0.q_2) composer;
        ((Integer) changed).getClass();
        int changed3 = q0.b_2.w(this.changed | 1);
        CallScreens.Glyph(icon, size, color, modifier, strokeWidth, composer3, changed3, defaults);
        return t9.y_2.a;
    }
}
