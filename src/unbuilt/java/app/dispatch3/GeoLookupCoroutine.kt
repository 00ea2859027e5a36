package app.dispatch3

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.Lifecycle
import app.actions.SpeedMode
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.assistant.HttpClientHolder
import app.assistant.ListenerState
import app.assistant.Release
import app.assistant.sha256
import app.messaging.MessageBus
import dev.quamerel.launcher.MainActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Suspend helpers: geocoding through android.location and a checked file
 *  download. */
internal class GeoLookupCoroutine {

  /** Starts two undispatched coroutines for [bus] and [envelope] and returns
   *  the job of the second one. */
  suspend fun CoroutineScope.dispatchPair(bus: MessageBus, envelope: Envelope): Any? {
    launch(start = CoroutineStart.UNDISPATCHED) { }
    return launch(start = CoroutineStart.UNDISPATCHED) { }
  }
}
