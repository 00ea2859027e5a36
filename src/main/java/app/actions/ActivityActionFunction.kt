/*
 * Turns MainActivity UI events into state changes: each instance is bound to one activity and one
 * actionIndex, and invoke casts its single argument to the type that index expects, so a wrong
 * type throws ClassCastException. Branches update preferences, observable activity state, the
 * speaker, permission requests or the encrypted key store. The two top-level suspend functions
 * geocode on Dispatchers.IO and then save home or work through prefs. Index 7 launches
 * refreshLocation in the activity's lifecycle scope.
 */
package app.actions

import android.Manifest
import android.location.Location
import android.util.Base64
import androidx.lifecycle.lifecycleScope
import app.assistant.AppSlot
import app.assistant.ChatMessage
import app.assistant.Favorite
import app.assistant.PendingReply
import app.assistant.Place
import app.dispatch3.GeoLookupCoroutine
import dev.quamerel.launcher.MainActivity
import java.util.Arrays
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** UI callbacks of [MainActivity], selected by [actionIndex]. */
class ActivityActionFunction(
    val activity: MainActivity,
    val actionIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                val km = p1 as Float
                val prefs = activity.prefs
                // Adds the distance to the running total, e.g. 1200.5 + 3.2 = 1203.7. The new
                // total is then persisted under "odometer" with apply, which writes
                // asynchronously.
                val total = prefs.odometer.value + km
                prefs.odometer.value = total
                prefs.sp.edit().putFloat("odometer", prefs.odometer.value).apply()
            }

            1 -> {
                val p = p1 as PendingReply
                val speaker = activity.speaker
                // Only the first word of the recipient is spoken: substringBefore gives "Ana" for
                // "Ana Souza", and the whole name when it has no space.
                speaker.speak(
                    "Vou responder ${p.to.substringBefore(' ')}: ${p.text}. Posso enviar?",
                    ActivityCallback(activity, 5)
                )
            }

            2 -> activity.brightness.value = p1 as Float
            3 -> activity.homePage.value = p1 as Int

            4 -> activity.setSheetState(ActionSheetState(p1 as AppSlot))
            5 -> activity.pendingQuery.value = p1 as String
            6 -> {
                val k = p1 as String
                val secrets = activity.secrets
                // Trimming means surrounding whitespace is never stored, and a key made only of
                // spaces counts as blank.
                val value = k.trim()
                val store = secrets.preferences
                // A blank key removes it; otherwise it is stored as base64(iv + AES-GCM ciphertext).
                if (value.isBlank()) {
                    store.edit().remove("claude_api_key").apply()
                } else {
                    val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                    cipher.init(Cipher.ENCRYPT_MODE, secrets.getOrCreateSecretKey())
                    // The IV is read after init, where the cipher generates it. It is stored ahead
                    // of the ciphertext so a reader can split it off before decrypting.
                    val iv = cipher.iv
                    val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
                    // copyOf sizes the buffer for both parts with the IV already at the front;
                    // arraycopy then fills the tail with the ciphertext.
                    val combined = Arrays.copyOf(iv, iv.size + encrypted.size)
                    System.arraycopy(encrypted, 0, combined, iv.size, encrypted.size)
                    store.edit().putString("claude_api_key", Base64.encodeToString(combined, Base64.NO_WRAP)).apply()
                }
                activity.assistant.reset()
            }

            7 -> {
                p1 as Boolean
                val here = activity.speed.lastLocation.value
                // With no known location yet, nothing is saved. Otherwise true saves home and
                // false saves work.
                if (here != null) {
                    activity.lifecycleScope.launch {
                        refreshLocation(p1, here, activity)
                    }
                }
            }

            8 -> {
                val prefs = activity.prefs
                // true clears home, false clears work.
                if (p1 as Boolean) prefs.setHome(null) else prefs.setWork(null)
            }

            9 -> {
                activity.assistant.busyState.value = p1 as Boolean
            }

            10 -> activity.setSheetState(ActionSheetState(p1 as AppSlot))
            11 -> {
                val f = p1 as Favorite
                // The favorite's number goes to the permission callback, which receives the
                // CALL_PHONE result.
                activity.askPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    PermissionResultCallback(f.number, activity)
                )
            }

            12 -> {
                val f = p1 as Favorite
                val prefs = activity.prefs
                val current = prefs.favorites.value
                prefs.setFavorites(current.minus(f))
            }

            13 -> activity.pendingMessage.value = p1 as ChatMessage
            14 -> {
                p1 as Boolean
                // The Boolean is only cast, so any value resets the trip.
                activity.speed.resetTrip()
            }

            else -> {
                // The iPhone link starts only on true (Bluetooth permitted), and false does nothing.
                if (p1 as Boolean) {
                    activity.ancs.start()
                }
            }
        }
    }
}

/** Saves where the car is as home (true) or work (false), named by the street the geocoder finds. */
suspend fun refreshLocation(isHome: Boolean, location: Location, activity: MainActivity) {
    // Geocoding runs on the IO dispatcher, so the caller's thread is not blocked while waiting for
    // the label.
    val label = withContext(Dispatchers.IO) { GeoLookupCoroutine().reverseGeocode(activity, location) }
    // A null label falls back to "Casa" for home or "Trabalho" for work.
    val place = Place(label ?: if (isHome) "Casa" else "Trabalho", location.latitude, location.longitude)
    if (isHome) activity.prefs.setHome(place) else activity.prefs.setWork(place)
}

/**
 * Saves the first place the geocoder finds for the typed [address] as home (true) or work (false),
 * under the address as typed. One it cannot find saves nothing: the place stays as it was.
 */
suspend fun searchAddress(isHome: Boolean, address: String, activity: MainActivity) {
    val found = withContext(Dispatchers.IO) { GeoLookupCoroutine().geocodeName(activity, address) } ?: return
    // The saved name is the trimmed input, not anything returned by the geocoder.
    val place = Place(address.trim(), found.latitude, found.longitude)
    if (isHome) activity.prefs.setHome(place) else activity.prefs.setWork(place)
}
