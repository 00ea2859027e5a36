/*
 * Composable content lambda that redraws CallScreens.showLabelChip with its captured title,
 * display time, weight and action.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedContent implements Function2 {
    public final int $$changed;
    public final long $displayTime;
    public final Function0 $onAction;
    public final float $weight;
    public final String $title;

    public TimedContent(String title, long displayTime, float weight, Function0 onAction, int changed) {
        this.$title = title;
        this.$displayTime = displayTime;
        this.$weight = weight;
        this.$onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Bit 0 is forced on in the saved $$changed before updateChangedFlags, and the changed
        // argument to invoke is ignored; a saved 6 becomes 7.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CallScreens.showLabelChip(this.$title, this.$displayTime, this.$weight, this.$onAction, (androidx.compose.runtime.Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
