/*
 * Turns single-argument calls into actions on a MainActivity or an AppPreferences receiver, picked
 * by the opcode fixed at construction. invoke is the only entry point. It casts the argument and
 * receiver for that opcode, acts, and returns one of three things: Unit, a Portuguese sentence
 * used as the assistant's reply, or null for an opcode it does not handle. Setter opcodes first
 * write the in-memory value and then persist the same value to SharedPreferences under a matching
 * key. Assistant opcodes read shared activity state such as installed apps, favorites, saved
 * places and media metadata.
 */
package app.dispatch3

import android.content.pm.PackageManager
import android.media.AudioManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import api.dispatch.DispatchFunction
import app.actions.PermissionResultCallback
import app.assistant.AppEntry
import app.assistant.AppSearch
import app.assistant.AppSlot
import app.assistant.ChatMessage
import app.assistant.Favorite
import app.assistant.Place
import app.assistant.AppPreferences
import dev.quamerel.launcher.MainActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each instance runs one behaviour, chosen by opcode. Receiver and argument are cast to the types
 * that behaviour expects, so a mismatched pair throws ClassCastException. These are the app's
 * opcodes (volume, assistant tools, new message, settings setters); the others wait in src/unbuilt.
 */
class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val opcode: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Every handled branch returns directly, and any opcode outside 2 to 8 and 11 to 19 yields
     * null without touching the receiver or the argument.
     */
    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            2 -> {
                // The argument is the wanted fraction of the maximum music volume; for example 0.5
                // with a maximum of 15 gives Math.round(7.5) = 8 steps, and flag 0 asks for no
                // system volume UI.
                val value = (p1 as Number).toFloat()
                val activity = receiver as MainActivity
                // Failures from the audio service are swallowed, so the state update below still
                // runs.
                runCatching {
                    activity.audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        Math.round(value * activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                        0
                    )
                }
                // State comes from the volume read back rather than the requested one, so a
                // refused or clamped change still shows the real level.
                val newVolume = activity.getVolumeFraction()
                activity.volumeState.floatValue = newVolume
                return Unit
            }
            3 -> {
                val mode = (p1 as Number).toInt()
                val prefsStore = receiver as AppPreferences
                // Same effect as opcode 16: update the live value, then persist it with apply(),
                // which writes asynchronously.
                prefsStore.driveMode.intValue = mode
                prefsStore.prefs.edit().putInt("driveMode", mode).apply()
                return Unit
            }
            4 -> {
                val name = p1 as String
                val activity = receiver as MainActivity
                // The normalized text is used only for keyword matching; navigation and the reply
                // use the raw name.
                val normalized = AppSearch.normalizeText(name)
                // "casa" is checked first, so a name holding both a home and a work word, such as
                // "casa do trabalho", resolves to the home place.
                val favoritePlace: Place? =
                    if (normalized.contains("casa")) {
                        activity.prefs.home.value
                    } else if (!normalized.contains("trabalho") && !normalized.contains("servico")) {
                        null
                    } else {
                        activity.prefs.work.value
                    }
                // Any home or work name whose place is unsaved gets this message instead of
                // navigation.
                if ((normalized.contains("casa") || normalized.contains("trabalho") || normalized.contains("servico")) && favoritePlace == null) {
                    return "Esse lugar ainda não foi salvo. Peça ao motorista para salvar em Tema, Lugares."
                }
                // The reply prefers the saved place's label, and falls back to the spoken name
                // when no place matched or the place has no label.
                var displayName = name
                if (favoritePlace != null) {
                    val label = favoritePlace.label
                    if (label != null) {
                        displayName = label
                    }
                }
                // A saved place is navigated to by itself, anything else by the spoken name
                activity.navigateWithWaze(if (favoritePlace == null) name else null, favoritePlace)
                return "Rota aberta no Waze para $displayName."
            }
            5 -> {
                val action = p1 as String
                val activity = receiver as MainActivity
                // isPlaying is read once before acting, so pause toggles only when playback was on
                // and play toggles only when it was off, and a repeated command does not flip
                // playback back.
                val state = activity.media.metadataState.value
                val isPlaying = state != null && state.isPlaying
                // Skip commands do nothing when there is no media controller, and an unknown
                // action is ignored; either way the reply is still "Feito.".
                when (action) {
                    "proxima" -> activity.media.controller?.getTransportControls()?.skipToNext()
                    "pausar" -> if (isPlaying) activity.media.togglePlayback()
                    "anterior" -> activity.media.controller?.getTransportControls()
                        ?.skipToPrevious()

                    "tocar" -> if (activity.media.metadataState.value == null) {
                        // With no current metadata, play opens the app matched for the music slot
                        // instead of toggling; if no app matches, nothing happens.
                        val musicApps = activity.apps.value
                        val musicApp = AppSearch.findMatchingApp(
                            AppSlot.MUSIC, musicApps, activity.prefs.slots[AppSlot.MUSIC]
                        )
                        if (musicApp != null) {
                            activity.launchApp(musicApp)
                        }
                    } else if (!isPlaying) {
                        activity.media.togglePlayback()
                    }
                }
                return "Feito."
            }
            6 -> {
                val name = p1 as String
                val activity = receiver as MainActivity
                val wantedName = AppSearch.normalizeText(name)
                val favorites: List<Favorite> = activity.prefs.favorites.value
                var target: Favorite? = null
                // Favorites are searched before contacts, and the first one in list order whose
                // normalized name contains the normalized request wins; for example "ana" matches
                // "Mariana", and an empty request matches the first favorite.
                val favoriteIter: Iterator<*> = favorites.iterator()
                while (favoriteIter.hasNext()) {
                    val candidate =
                        favoriteIter.next() as Favorite
                    if (!AppSearch.normalizeText(candidate.name).contains(wantedName)) continue
                    target = candidate
                    break
                }
                val favorite = target
                if (favorite != null) {
                    val label = favorite.name
                    val number = favorite.number
                    // The number is handed to a permission-result callback, and the reply is
                    // returned at once without waiting for the permission answer.
                    activity.askPermissions(arrayOf("android.permission.CALL_PHONE"), PermissionResultCallback(number, activity))
                    return "Ligando para $label."
                }
                // Without contact access, the permission is requested and the command ends here;
                // the request has to be repeated once access is granted.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.READ_CONTACTS"
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity.askPermissions(arrayOf("android.permission.READ_CONTACTS"), DispatchFunction(10))
                    return "Preciso de acesso aos contatos. Peça ao motorista para permitir na tela e tente de novo."
                }
                // The lookup puts the raw spoken name into a LIKE pattern, so "ana" becomes
                // "%ana%", and only the first row is used; a null cursor, no rows and any thrown
                // exception all end as null.
                val pair = runCatching {
                    val contentResolver = activity.contentResolver
                    val phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    val projection = arrayOf("display_name", "data1")
                    val nameLike = "%$name%"
                    contentResolver.query(
                        phoneUri,
                        projection,
                        "display_name LIKE ?",
                        arrayOf<String>(nameLike),
                        null
                    )?.use { contactCursor ->
                        if (contactCursor.moveToFirst()) Pair(
                            contactCursor.getString(0),
                            contactCursor.getString(1)
                        ) else null
                    }
                }.getOrNull()
                if (pair == null) {
                    return "Não encontrei \"$name\" nos contatos."
                }
                val contactLabel: String = pair.first
                val contactNumber: String = pair.second
                activity.askPermissions(arrayOf("android.permission.CALL_PHONE"), PermissionResultCallback(contactNumber, activity))
                return "Ligando para $contactLabel."
            }
            7 -> {
                val name = p1 as String
                val activity = receiver as MainActivity
                val wantedName = AppSearch.normalizeText(name)
                val installedApps: List<AppEntry> = activity.apps.value
                var exactMatch: AppEntry? = null
                // Apps are matched in two passes: an exact normalized label is preferred, and only
                // when none exists is the first label containing the request taken; for example
                // "maps" picks "Maps" over an earlier "Maps Go".
                val exactIter: Iterator<*> = installedApps.iterator()
                while (true) {
                    if (!exactIter.hasNext()) {
                        break
                    }
                    val candidate = exactIter.next() as AppEntry
                    if (AppSearch.normalizeText(candidate.label) == wantedName) {
                        exactMatch = candidate
                        break
                    }
                }
                var match = exactMatch
                if (match == null) {
                    var partialMatch: AppEntry? = null
                    // The second pass reads activity.apps.value again instead of reusing
                    // installedApps.
                    val partialIter: Iterator<*> = activity.apps.value.iterator()
                    while (true) {
                        if (!partialIter.hasNext()) {
                            break
                        }
                        val candidate = partialIter.next() as AppEntry
                        if (AppSearch.normalizeText(candidate.label).contains(wantedName)) {
                            partialMatch = candidate
                            break
                        }
                    }
                    match = partialMatch
                    if (match == null) {
                        return "Não encontrei um app chamado $name."
                    }
                }
                activity.launchApp(match)
                return "Abri o ${match.label}."
            }
            8 -> {
                val message = p1 as ChatMessage
                val activity = receiver as MainActivity
                activity.pendingMessage.value = message
                // The message is always stored. It is spoken only when reading aloud is on and the
                // assistant, the listener, the speaker and the reply waiting for confirmation are all idle.
                if (activity.prefs.readAloud.value) {
                    if (!activity.assistant.busyState.value && !activity.listener.listening.value) {
                        if (!activity.speaker.speaking.value && activity.assistant.replyState.value == null) {
                            activity.speakMessage(message)
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val text = p1 as String
                val prefsStore = receiver as AppPreferences
                // Setters 11 to 19 share one pattern: assign the in-memory value, then store it
                // under the matching key with apply(), which writes asynchronously.
                prefsStore.name.value = text
                prefsStore.prefs.edit().putString("name", text).apply()
                return Unit
            }
            12 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.autoNight.value = status
                prefsStore.prefs.edit().putBoolean("autoNight", status).apply()
                return Unit
            }
            13 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.restMode.value = status
                prefsStore.prefs.edit().putBoolean("restMode", status).apply()
                return Unit
            }
            14 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.autoPhone.value = status
                prefsStore.prefs.edit().putBoolean("autoPhone", status).apply()
                return Unit
            }
            15 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.sounds.value = status
                prefsStore.prefs.edit().putBoolean("sounds", status).apply()
                return Unit
            }
            16 -> {
                val mode = (p1 as Number).toInt()
                val prefsStore = receiver as AppPreferences
                // Identical in effect to opcode 3.
                prefsStore.driveMode.intValue = mode
                prefsStore.prefs.edit().putInt("driveMode", mode).apply()
                return Unit
            }
            17 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.readAloud.value = status
                prefsStore.prefs.edit().putBoolean("readAloud", status).apply()
                return Unit
            }
            18 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.iphone.value = status
                prefsStore.prefs.edit().putBoolean("iphone", status).apply()
                return Unit
            }
            19 -> {
                val status = p1 as Boolean
                val prefsStore = receiver as AppPreferences
                prefsStore.light.value = status
                prefsStore.prefs.edit().putBoolean("light", status).apply()
                return Unit
            }
            else -> return null
        }
    }
}


/** CallbackAdapter [opcode] as the setter reference `prefs::[name]` compiles: it takes one [T] ([type] in JVM form). */
@Suppress("UNCHECKED_CAST")
fun <T> prefSetter(prefs: AppPreferences, name: String, type: String, opcode: Int) =
    CallbackAdapter(1, prefs, AppPreferences::class.java, name, "$name($type)V", 0, opcode) as (T) -> Unit
