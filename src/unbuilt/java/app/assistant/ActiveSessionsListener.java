package app.assistant;

import android.media.session.MediaSessionManager;
import common.EmptyListHolder;

import java.util.List;

public final class ActiveSessionsListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaSessionTracker delegate;

    public ActiveSessionsListener(MediaSessionTracker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onActiveSessionsChanged(List list) {
        // A null list is replaced with an empty one, so the delegate never receives null.
        List safe = (list == null) ? EmptyListHolder.EMPTY : list;
        delegate.selectActiveController(safe);
    }
}
