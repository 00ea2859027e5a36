/*
 * Composable content lambda that draws one of two rows, chosen by variant, from the subject,
 * $label and callback it captured. Variant 0 treats subject as a String and callback as a
 * Function1 and draws CallScreensKt.SettingRow. Any other variant treats subject as an Accent and
 * callback as a Function0 and draws CallScreens.ToggleRing.
 */
package app.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int variant;
    public final Object subject;
    public final boolean $label;
    public final Function callback;

    /**
     * flags is accepted but not stored. The types of subject and callback must match variant, or
     * the casts in invoke throw ClassCastException.
     */
    public DialogContent(Object subject, boolean label, Function callback, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.$label = label;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Number) changed).intValue();
        switch (variant) {
            case 0:
                String str = (String) subject;
                Function1 mapper = (Function1) callback;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                CallScreensKt.SettingRow(str, this.$label, mapper, composerImpl, updatedFlags);
                break;
            default:
                Accent accent = (Accent) subject;
                Function0 producer = (Function0) callback;
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CallScreens.ToggleRing(accent, this.$label, producer, composerImpl, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
