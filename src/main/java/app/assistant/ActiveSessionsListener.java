/*
 * Passes each change in the active media sessions to the tracker given at construction, which
 * picks a controller from the list.
 */
package app.assistant;

import android.media.session.MediaSessionManager;
import kotlin.collections.EmptyList;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaSessionTracker delegate;

    public ActiveSessionsListener(MediaSessionTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onActiveSessionsChanged(List list) {
        // A null list becomes Kotlin's empty list, so the tracker never receives null.
        List safe = (list == null) ? EmptyList.INSTANCE : list;
        delegate.selectActiveController(safe);
    }
}
