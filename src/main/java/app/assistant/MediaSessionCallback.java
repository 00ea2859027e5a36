package app.assistant;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

// Forwards any metadata or playback change to MediaSessionTracker.publishMetadata().
// When the state is not STATE_PLAYING, or the session is destroyed, sessions
// are refreshed as well.
public final class MediaSessionCallback extends MediaController.Callback {
    /**
     * Held for every callback below; each change is forwarded to this tracker.
     */
    public final MediaSessionTracker controller;

    public MediaSessionCallback(MediaSessionTracker controller) {
        this.controller = controller;
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        controller.publishMetadata();
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState state) {
        controller.publishMetadata();
        // A null state counts as not playing, so sessions are refreshed then too; metadata is
        // always published first.
        if (state == null || state.getState() != PlaybackState.STATE_PLAYING) {
            controller.refreshSessions();
        }
    }

    @Override
    public final void onSessionDestroyed() {
        // Only a refresh here, no metadata publish.
        controller.refreshSessions();
    }
}
