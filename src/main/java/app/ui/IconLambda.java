/*
 * Holds the arguments of CallScreens.Glyph and draws that icon when a composer invokes the lambda.
 */
package app.ui;

public final class IconLambda implements kotlin.jvm.functions.Function2 {
    public final ActionIcon icon;
    public final float size;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final float strokeWidth;
    /**
     * The caller's Compose flags, kept so invoke can pass changed | 1 rather than the Integer it
     * receives.
     */
    public final int changed;
    public final int defaults;

    public IconLambda(ActionIcon icon, float size, long color, androidx.compose.ui.Modifier modifier, float strokeWidth, int changed, int defaults) {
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
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // Reads the field, not the parameter: a stored 0 yields 1 and a stored 4 yields 5 before
        // updateChangedFlags.
        int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaults goes through untouched.
        CallScreens.Glyph(icon, size, color, modifier, strokeWidth, composer3, changed3, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
