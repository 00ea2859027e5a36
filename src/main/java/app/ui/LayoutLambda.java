/*
 * Wraps one ScreenEffects particle drawing as a composable lambda. It keeps the scale, the packed
 * long color, the modifier and the ParticleField until a composer invokes it.
 */
package app.ui;

/**
 * The two constructors differ only in parameter order. That order sets kind: the scale-first one
 * gives 1, which draws Starfield, and the field-first one gives 0, which draws SpeedStreaks.
 */
public final class LayoutLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 picks SpeedStreaks; 1 and any other value fall to Starfield in invoke.
     */
    public final int kind;
    public final float scale;
    public final long color;
    public final ParticleField particleField;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * changed is accepted but not kept, and the flags sent to the drawing are constants.
     */
    public LayoutLambda(float scale, long color, ParticleField particleField, androidx.compose.ui.Modifier modifier, int changed) {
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
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Reorders the fields for the call, with modifier before particleField, and fixes
                // the flags at 9.
                ScreenEffects.SpeedStreaks(scale, color, modifier, particleField, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Uses the same argument order as SpeedStreaks but flags 513, so the two drawings
                // receive different flag values.
                ScreenEffects.Starfield(scale, color, modifier, particleField, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Like the other constructor, this one ignores changed.
     */
    public LayoutLambda(ParticleField field, float scale, long color, androidx.compose.ui.Modifier modifier, int changed) {
        this.kind = 0;
        this.particleField = field;
        this.scale = scale;
        this.color = color;
        this.modifier = modifier;
    }
}
