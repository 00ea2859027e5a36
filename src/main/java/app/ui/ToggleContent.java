/*
 * Composable content lambda that redraws CallScreensKt.Toggle with the captured enabled flag and
 * toggle callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int $$changed;
    public final boolean $isEnabled;
    public final Function1 $onToggle;

    public ToggleContent(boolean isEnabled, Function1 onToggle, int changed) {
        this.$isEnabled = isEnabled;
        this.$onToggle = onToggle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on in the saved $$changed before updateChangedFlags, and the changed
        // argument to invoke is ignored; a saved 0 becomes 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CallScreensKt.Toggle(this.$isEnabled, this.$onToggle, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
