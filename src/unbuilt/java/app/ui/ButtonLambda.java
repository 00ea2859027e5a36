package app.ui;

import app.assistant.AppEntry;

/**
 * content holds a modifier for kind 0 and a String label for every other kind. A mismatch throws
 * ClassCastException in invoke.
 */
public final class ButtonLambda implements ia.n_2 {
    public final int kind;
    public final AppEntry appEntry;
    public final boolean selected;
    public final boolean visible;
    public final boolean alpha;
    public final Object content;
    public final ia.a_2 action;

    public ButtonLambda(AppEntry appEntry, boolean selected, boolean visible, boolean alpha, Object content, ia.a_2 action, int changed, int kind) {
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
                c1.q_2 modifier = (c1.q_2) content;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                int changedFlags = q0.b_2.w(1);
                AppComposables.AppLabelCard(appEntry, selected, visible, alpha, modifier, action, composer3, changedFlags);
                break;
            }
            // Every kind other than 0 reaches AppItemCard. content must therefore be a String for
            // those kinds, not only for kind 1.
            default: {
                String label = (String) content;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                int changedFlags = q0.b_2.w(1);
                AppComposables.AppItemCard(appEntry, selected, visible, alpha, label, action, composer3, changedFlags);
                break;
            }
        }
        return t9.y_2.a;
    }
}
