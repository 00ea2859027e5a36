/*
 * Captures the arguments of AppPickerDialog so the dialog can be rendered later as a composable
 * lambda. invoke forwards all six unchanged, together with the composer.
 */
package app.ui;

import java.util.List;

public final class DialogLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the options list; selectedItems holds selectedOptions and goes with it to the dialog.
     */
    public final List items;
    public final List selectedItems;
    public final boolean multiSelect;
    /**
     * Holds the title passed to the constructor, given to AppPickerDialog in title position.
     */
    public final String value;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * changed is discarded, and invoke supplies updateChangedFlags(1) in its place.
     */
    public DialogLambda(List options, List selectedOptions, boolean multiSelect, String title, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.items = options;
        this.selectedItems = selectedOptions;
        this.multiSelect = multiSelect;
        this.value = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AppComposablesKt.AppPickerDialog(items, selectedItems, multiSelect, value, onSelect, onDismiss, composer3, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
