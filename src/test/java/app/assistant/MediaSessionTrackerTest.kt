/*
 * Registers media controllers with the MediaSessionManager shadow and checks which session
 * MediaSessionTracker reports. It reports the title, album artist, playing flag and package of the
 * playing session, and follows playback when it moves to another session. controller builds a
 * session with the given package and title, the artist "Banda" and a playback state, then adds it
 * to the active controllers.
 */
package app.assistant

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import dev.quamerel.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaSessionTrackerTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).get()
    private val sessions = shadowOf(activity.getSystemService(MediaSessionManager::class.java))

    private fun controller(pkg: String, title: String, state: Int) =
        MediaController(activity, MediaSession(activity, pkg).sessionToken).also {
            shadowOf(it).setPackageName(pkg)
            shadowOf(it).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST, "Banda").build())
            shadowOf(it).setPlaybackState(PlaybackState.Builder().setState(state, 1000L, 1f).build())
            sessions.addController(it)
        }

    @Test
    fun followsThePlayingSession() {
        val tracker = MediaSessionTracker(activity)
        tracker.refreshSessions()
        // With no active sessions the tracker reports null metadata.
        assertNull(tracker.metadataState.value)

        val radio = controller("com.radio", "Notícias", PlaybackState.STATE_PAUSED)
        val music = controller("com.music", "Canção", PlaybackState.STATE_PLAYING)
        tracker.refreshSessions()
        val playing = tracker.metadataState.value!!
        // The paused radio is passed over for the playing music, and the artist comes from the
        // album-artist key.
        assertEquals(listOf("Canção", "Banda", true, "com.music"), listOf(playing.title, playing.artist, playing.isPlaying, playing.pkg))

        // The music stops and the radio starts: the callback refreshes and picks the radio.
        shadowOf(radio).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0L, 1f).build())
        // The radio's new state is set without firing a callback, so the tracker only sees it by
        // re-reading its controllers when the music's callback arrives.
        shadowOf(music).executeOnPlaybackStateChanged(PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0L, 1f).build())
        // Idling runs any work the callback posted before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.radio", tracker.metadataState.value!!.pkg)
    }
}
