package app.dispatch3

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.Lifecycle
import app.actions.SheetState
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.assistant.HttpClientHolder
import app.assistant.Release
import app.assistant.UpdateChecker
import dev.quamerel.launcher.MainActivity
import java.io.File
import java.util.Locale
import okhttp3.Request

/** Suspend helpers: geocoding through android.location and a checked file
 *  download. */
internal class GeoLookupCoroutine {

  /** Tracks whether [receiver] is set in [MainActivity.active]. When it first
   *  becomes non-null, the [AppSlot.CELULAR] entry is opened if that
   *  preference is on and the activity is resumed with no sheet open. */
  fun syncPhoneEntry(
    activity: MainActivity,
    receiver: String?,
    entries: LinkedHashMap<AppSlot, AppEntry>
  ) {
    val incall = receiver != null
    if (incall && !activity.active) {
      if (activity.prefs.autoPhone.value &&
        activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
        activity.sheetState == SheetState.Hidden
      ) {
        entries[AppSlot.CELULAR]?.let(activity::launchApp)
      }
    }
    activity.active = incall
  }

  /** Reverse-geocodes [location] to "street, number". Returns null when no
   *  address is found or the lookup fails. */
  suspend fun reverseGeocode(activity: MainActivity, location: Location): String? = runCatching {
    @Suppress("DEPRECATION")
    val addr = Geocoder(activity, Locale.forLanguageTag("pt-BR"))
      .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
    addr?.let { listOfNotNull(it.thoroughfare, it.subThoroughfare).joinToString(", ") }
  }.getOrNull()

  /** Forward-geocodes a place name to its first address. Returns null when
   *  unresolvable. */
  suspend fun geocodeName(activity: MainActivity, name: String): Address? = runCatching {
    @Suppress("DEPRECATION")
    Geocoder(activity, Locale.forLanguageTag("pt-BR"))
      .getFromLocationName(name, 1)?.firstOrNull()
  }.getOrNull()

  /** Downloads [release] into [dest] and checks it against the optional hash.
   *  Returns true on a usable file, false on any failure. */
  suspend fun downloadFile(release: Release, dest: File): Boolean = runCatching {
    val req = Request.Builder().url(release.apkUrl).build()
    HttpClientHolder.client.newCall(req).execute().use { resp ->
      require(resp.code in 200..299)
      resp.body!!.source().inputStream().use { input ->
        dest.outputStream().use { out -> input.copyTo(out) }
      }
    }
    val expected = release.sha256
    expected == null || UpdateChecker.sha(dest).equals(expected, ignoreCase = true)
  }.getOrDefault(false)

  /** Resolves [location] to the street name of its first address. Returns
   *  null when no address is found or the lookup fails. */
  suspend fun nearestThoroughfare(context: Context, location: Location): String? =
    runCatching {
      @Suppress("DEPRECATION")
      val addr = Geocoder(context, Locale.forLanguageTag("pt-BR"))
        .getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
      addr?.thoroughfare
    }.getOrNull()
}
