package app.ui;

import app.assistant.Favorite;
import app.assistant.ListenerState;

/**
 * Kind 0 always calls onSelect, even when favorite is null. Kind 1 sends null to onEmpty instead.
 */
public final class ActionRunnable implements ia.a_2 {
    public final int kind;
    public final ListenerState listenerState;
    public final Favorite favorite;

    public ActionRunnable(ListenerState listenerState, Favorite favorite) {
        this.kind = 0;
        this.listenerState = listenerState;
        this.favorite = favorite;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((ia.k_2) listenerState.onSelect).invoke(favorite);
                return t9.y_2.a;
            }
            default: {
                Favorite favorite = this.favorite;
                ListenerState listenerState = this.listenerState;
                if (favorite != null) {
                    ((ia.k_2) listenerState.onFavorite).invoke(favorite);
                } else {
                    ((ia.a_2) listenerState.onEmpty).invoke();
                }
                return t9.y_2.a;
            }
        }
    }

    public ActionRunnable(Favorite favorite, ListenerState listenerState) {
        this.kind = 1;
        this.favorite = favorite;
        this.listenerState = listenerState;
    }
}
