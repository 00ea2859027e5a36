/*
 * Follows one active media session and republishes its title, artist, art and playback position as
 * Compose state. refreshSessions lists the active sessions, selectActiveController picks one and
 * moves controllerCallback onto it, and publishMetadata turns it into a NowPlaying value; release
 * drops the controller and its callback.
 */
package app.assistant

import android.content.ComponentName
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.asImageBitmap
import dev.quamerel.launcher.MainActivity
import dev.quamerel.launcher.data.MediaListenerService

/**
 * MediaSession tracking.
 */
class MediaSessionTracker(
    private val activity: MainActivity,
) {
    /**
     * The !! makes construction throw if the system returns no MediaSessionManager.
     */
    val sessionManager =
        activity.getSystemService(MediaSessionManager::class.java)!!

    val metadataState: MutableState<NowPlaying?> = mutableStateOf(null)

    val isPlaying: MutableState<Boolean> = mutableStateOf(false)
    /**
     * getActiveSessions lists sessions only when this component has notification access; otherwise
     * it throws and refreshSessions uses an empty list.
     */
    val listenerComponent: ComponentName =
        ComponentName(activity, MediaListenerService::class.java)

    /**
     * Controller callbacks are delivered through this main-looper handler, so they run on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var controller: MediaController? = null
    var listening = false

    val sessionsListener = ActiveSessionsListener(this)

    val controllerCallback =
        MediaSessionCallback(this)

    /** Pick the session that is playing, else the current one, else the first one. */
    fun selectActiveController(controllers: List<MediaController>) {
        // Example: with A paused, B playing and A tracked, B is picked; with neither playing, A
        // stays; with A gone and none playing, the first listed wins.
        val picked =
            controllers.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING }
                ?: controllers.firstOrNull { it.sessionToken == controller?.sessionToken }
                ?: controllers.firstOrNull()
        // Compares session tokens, so a new controller object for the same session keeps the
        // existing registration and the callback is never registered twice.
        if (picked?.sessionToken != controller?.sessionToken) {
            controller?.unregisterCallback(controllerCallback)
            controller = picked
            picked?.registerCallback(controllerCallback, handler)
        }
        // Runs even when the pick is unchanged, so each refresh still publishes fresh metadata.
        publishMetadata()
    }

    /** Pause the tracked media if it is playing, otherwise play it. */
    fun togglePlayback() {
        val mediaController = controller ?: return
        val stateValue =
            mediaController.playbackState
                ?.state
        if (stateValue == PlaybackState.STATE_PLAYING) {
            mediaController.transportControls.pause()
        } else {
            mediaController.transportControls.play()
        }
    }

    fun publishMetadata() {
        val active = controller
        if (active == null) {
            metadataState.value = null
            return
        }
        val meta = active.metadata
        val playback = active.playbackState
        // Art falls back from album art to general art to the display icon.
        val art =
            meta?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART)
                ?: meta?.getBitmap(MediaMetadata.METADATA_KEY_ART)
                ?: meta?.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON)
        // Missing fields default to empty text, zero duration and position, speed 1, and the
        // current elapsed-realtime time as the position timestamp.
        metadataState.value =
            NowPlaying(
                title = meta?.getString(MediaMetadata.METADATA_KEY_TITLE) ?: meta?.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE) ?: "",
                artist = meta?.getString(MediaMetadata.METADATA_KEY_ARTIST) ?: meta?.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST) ?: "",
                art = art?.asImageBitmap(),
                isPlaying = playback?.state == PlaybackState.STATE_PLAYING,
                durationMs = meta?.getLong(MediaMetadata.METADATA_KEY_DURATION) ?: 0L,
                positionMs = playback?.position ?: 0L,
                positionTimestamp = playback?.lastPositionUpdateTime ?: SystemClock.elapsedRealtime(),
                speed = playback?.playbackSpeed ?: 1f,
                pkg = active.packageName,
            )
    }

    fun refreshSessions() {
        val sessions =
            runCatching { sessionManager.getActiveSessions(listenerComponent) }
                .getOrDefault(emptyList())
        selectActiveController(sessions)
    }

    fun release() {
        // The listener is removed only when listening is set, and a failed removal is ignored;
        // metadataState keeps its last value afterwards.
        if (listening) {
            runCatching { sessionManager.removeOnActiveSessionsChangedListener(sessionsListener) }
                .getOrNull()
        }
        listening = false
        controller?.unregisterCallback(controllerCallback)
        controller = null
    }
}
