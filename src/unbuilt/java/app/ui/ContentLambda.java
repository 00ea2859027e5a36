package app.ui;

import app.assistant.NavInfo;

/**
 * label has two roles. Kinds 0 and 2 pass it as data, while kinds 1 and 3 or more OR it with 1 as
 * the flag value.
 */
public final class ContentLambda implements ia.n_2 {
    public final int kind;
    public final int label;
    public final Object value;

    public ContentLambda(int label, t9.c_2 value, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                y0.c_2 content = (y0.c_2) value;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                AppComposables.ContentBox(label, content, composer3, q0.b_2.w(49));
                break;
            }
            case 1: {
                NavInfo navigation = (NavInfo) value;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).intValue();
                CallScreens.PlaceHeader(navigation, composer3, q0.b_2.w(label | 1));
                break;
            }
            case 2: {
                ia.k_2 onSelect = (ia.k_2) value;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                // Here label is the selector's own argument, and the flag is a fixed w(1).
                CallScreens.MoodSelector(label, onSelect, composer3, q0.b_2.w(1));
                break;
            }
            default: {
                String text = (String) value;
                q0.q_2 composer3 = (q0.q_2) composer;
                ((Integer) changed).getClass();
                CallScreens.Label(text, composer3, q0.b_2.w(label | 1));
                break;
            }
        }
        return t9.y_2.a;
    }

    public ContentLambda(Object value, int label, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }
}
