package app.ui;

/**
 * The constructor parameter x is stored as value. The flag passed to DriveCard is a fixed
 * constant, never the incoming Integer.
 */
public final class SliderLambda implements ia.n_2 {
    public final DriveCardState cardState;
    public final float size;
    public final float value;
    public final float alpha;
    public final long color;
    public final ParticleField particleField;
    public final boolean enabled;
    public final c1.q_2 modifier;

    public SliderLambda(DriveCardState cardState, float size, float x, float alpha, long color, ParticleField particleField, boolean enabled, c1.q_2 modifier, int changed) {
        this.cardState = cardState;
        this.size = size;
        this.value = x;
        this.alpha = alpha;
        this.color = color;
        this.particleField = particleField;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.q_2 composer3 = (q0.q_2) composer;
        ((Integer) changed).getClass();
        int changed2 = q0.b_2.w(262153);
        ScreenEffects.DriveCard(cardState, size, value, alpha, color, particleField, enabled, modifier, composer3, changed2);
        return t9.y_2.a;
    }
}
