/*
 * Stores one PlayPauseGlyph call's arguments so that invoke can call ScreenEffects.PlayPauseGlyph
 * again with the Composer it is given, then return Unit.
 */
package app.ui;

public final class PlayPauseGlyphRestart implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;

    public PlayPauseGlyphRestart(float width, float height, long x, androidx.compose.ui.Modifier modifier, int changed) {
        this.width = width;
        this.height = height;
        this.color = x;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // The flag is fixed at 49, whatever Integer is passed in.
        int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        // Arguments go by position: width is the glyph's progress (0 play, 1 pause), height its
        // size, and color its packed colour.
        ScreenEffects.PlayPauseGlyph(width, height, color, modifier, composer3, changed3);
        return kotlin.Unit.INSTANCE;
    }
}
