package app.ui;

public final class SpacerLambda implements ia.n_2 {
    public final float width;
    public final float height;
    public final long color;
    public final c1.q_2 modifier;

    public SpacerLambda(float width, float height, long x, c1.q_2 modifier, int changed) {
        this.width = width;
        this.height = height;
        this.color = x;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.q_2 composer3 = (q0.q_2) composer;
        ((Integer) changed).getClass();
        // The flag is fixed at 49, whatever Integer is passed in.
        int changed3 = q0.b_2.w(49);
        CallScreens.drawIndicator(width, height, color, modifier, composer3, changed3);
        return t9.y_2.a;
    }
}
