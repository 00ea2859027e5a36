/*
 * Turns a ListenerState and an optional Favorite into a no-argument callback, and the constructor
 * used decides which listener it will reach.
 */
package app.ui;

import app.assistant.Favorite;
import app.assistant.ListenerState;

/**
 * The contacts card's tile: kind 0 (long press) always calls onRemoveFavorite, even when favorite is
 * null. Kind 1 calls onSelectFavorite, or onAddFavorite for an empty tile.
 */
public final class ActionRunnable implements kotlin.jvm.functions.Function0 {
    /**
     * Set by the constructor: 0 when arguments come as (listenerState, favorite) and 1 when they
     * come as (favorite, listenerState). invoke treats any nonzero value like 1.
     */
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
                ((kotlin.jvm.functions.Function1) listenerState.getOnRemoveFavorite()).invoke(favorite);
                // Returns Unit so the object meets Function0's Object result.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Favorite favorite = this.favorite;
                ListenerState listenerState = this.listenerState;
                if (favorite != null) {
                    ((kotlin.jvm.functions.Function1) listenerState.getOnSelectFavorite()).invoke(favorite);
                } else {
                    ((kotlin.jvm.functions.Function0) listenerState.getOnAddFavorite()).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Argument order alone selects kind 1. Swapping the two arguments at a call site switches the
     * callback to the remove path.
     */
    public ActionRunnable(Favorite favorite, ListenerState listenerState) {
        this.kind = 1;
        this.favorite = favorite;
        this.listenerState = listenerState;
    }
}
