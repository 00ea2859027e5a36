/*
 * Keeps the eight arguments of one HorizonScene call so that invoke, given a Composer, can call
 * ScreenEffects.HorizonScene again with the same values and return Unit. The constructor sets
 * every field once, and invoke only reads them.
 */
package app.ui;

/**
 * The constructor parameter x is stored as value. The flag passed to HorizonScene is a fixed
 * constant, never the incoming Integer.
 */
public final class HorizonSceneRestart implements kotlin.jvm.functions.Function2 {
    public final app.assistant.AvatarMode cardState;
    public final float size;
    public final float value;
    public final float alpha;
    public final long color;
    public final ParticleField particleField;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    public HorizonSceneRestart(app.assistant.AvatarMode cardState, float size, float x, float alpha, long color, ParticleField particleField, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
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
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262153);
        // Arguments go by position: size feeds the scene's horizon fade, value its drift, alpha
        // its tilt, and color the accent as a packed long.
        ScreenEffects.HorizonScene(cardState, size, value, alpha, color, particleField, enabled, modifier, composer3, changed2);
        return kotlin.Unit.INSTANCE;
    }
}
