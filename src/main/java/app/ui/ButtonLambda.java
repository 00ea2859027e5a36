/*
 * Packs the arguments of one app tile into a composable lambda. Invoked with a composer, it
 * forwards the entry, the three booleans, content and action to AppLabelCard or AppItemCard.
 */
package app.ui;

import app.assistant.AppEntry;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Given by the caller. 0 renders AppLabelCard, and any other value renders AppItemCard, which
     * fixes the type content must hold.
     */
    public final int kind;
    public final AppEntry appEntry;
    public final boolean selected;
    public final boolean visible;
    public final boolean alpha;
    /**
     * Holds a Modifier for kind 0 and a String label otherwise. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object content;
    public final kotlin.jvm.functions.Function0 action;

    /**
     * changed is accepted but not stored, and invoke passes updateChangedFlags(1) in its place.
     */
    public ButtonLambda(AppEntry appEntry, boolean selected, boolean visible, boolean alpha, Object content, kotlin.jvm.functions.Function0 action, int changed, int kind) {
        this.kind = kind;
        this.appEntry = appEntry;
        this.selected = selected;
        this.visible = visible;
        this.alpha = alpha;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Uses the constant 1 rather than the caller's flags, so every call reports the
                // same flags to the card.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppComposablesKt.AppLabelCard(appEntry, selected, visible, alpha, modifier, action, composer3, changedFlags);
                break;
            }
            default: {
                String label = (String) content;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changed).getClass();
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppComposablesKt.AppItemCard(appEntry, selected, visible, alpha, label, action, composer3, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
