/*
 * Immutable holder that keeps two Notification.Action references together so both can be passed or
 * stored as a single value.
 */
package app.assistant;

import android.app.Notification;

// Holds a pair of notification actions.
public final class ActionPair {

    public final Notification.Action firstAction;

    public final Notification.Action secondAction;

    public ActionPair(Notification.Action firstAction,
                      Notification.Action secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
