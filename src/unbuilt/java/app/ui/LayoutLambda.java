package app.ui;

/**
 * The two constructors differ only in parameter order. That order sets kind: the scale-first one
 * gives 1, which draws DriveSpinner, and the field-first one gives 0, which draws DriveOverlay.
 */
public final class LayoutLambda implements ia.n_2 {
    public final int kind;
    public final float scale;
    public final long color;
    public final ParticleField particleField;
    public final c1.q_2 modifier;

    public LayoutLambda(float scale, long color, ParticleField particleField, c1.q_2 modifier, int changed) {
        this.kind = 1;
        this.scale = scale;
        this.color = color;
        this.particleField = particleField;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                // The flag values are fixed: 9 here and 513 for the spinner. The incoming Integer
                // is only type-checked.
                ScreenEffects.DriveOverlay(scale, q0.b_2.w(9), color, modifier, particleField, composer3);
                break;
            }
            default: {
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                ScreenEffects.DriveSpinner(scale, q0.b_2.w(513), color, modifier, particleField, composer3);
                break;
            }
        }
        return t9.y_2.a;
    }

    public LayoutLambda(ParticleField field, float scale, long color, c1.q_2 modifier, int changed) {
        this.kind = 0;
        this.particleField = field;
        this.scale = scale;
        this.color = color;
        this.modifier = modifier;
    }
}
