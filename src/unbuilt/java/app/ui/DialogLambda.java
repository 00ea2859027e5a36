package app.ui;

import java.util.List;

/**
 * The option lists are stored by reference, not copied, so later changes to them show up when
 * invoke runs.
 */
public final class DialogLambda implements ia.n_2 {
    public final List items;
    public final List selectedItems;
    public final boolean multiSelect;
    public final String value;
    public final ia.k_2 onSelect;
    public final ia.a_2 onDismiss;

    public DialogLambda(List options, List selectedOptions, boolean multiSelect, String title, ia.k_2 onSelect, ia.a_2 onDismiss, int changed) {
        this.items = options;
        this.selectedItems = selectedOptions;
        this.multiSelect = multiSelect;
        this.value = title;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.q_2 composer3 = (q0.q_2) composer;
        ((Integer) changed).getClass();
        int changedFlags = q0.b_2.w(1);
        AppComposables.AppPickerDialog(items, selectedItems, multiSelect, value, onSelect, onDismiss, composer3, changedFlags);
        return t9.y_2.a;
    }
}
