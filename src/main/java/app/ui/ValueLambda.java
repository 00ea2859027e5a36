/*
 * Defers a UiComponentsKt.PulsingPuck call with a stored packed color and visibility until a
 * composer invokes it.
 */
package app.ui;

public final class ValueLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long color;
    public final boolean visible;

    /**
     * changed is dropped. kind is stored, though both branches of invoke make the same PulsingPuck
     * call.
     */
    public ValueLambda(long color, boolean visible, int changed, int kind) {
        this.kind = kind;
        this.color = color;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0: {
                // Flags are the constant 1, so the stored color and visible are the only inputs
                // that vary.
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiComponentsKt.PulsingPuck(color, visible, composer3, changed3);
                break;
            }
            default: {
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UiComponentsKt.PulsingPuck(color, visible, composer3, changed3);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
