/*
 * Dispatches an activity result to one of five branches, chosen by the integer kind fixed at
 * construction: permission grants, a picked photo, a picked contact, a settings file to import, or
 * a destination to export settings into. Each branch casts the untyped result to the type its
 * launcher is expected to deliver. Most branches return early when the result is null. Stream and
 * query work is wrapped in runCatching, so exceptions are swallowed instead of reaching the
 * caller.
 */
package app.actions

import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult
import app.assistant.AvatarMode
import app.assistant.Favorite
import dev.quamerel.launcher.MainActivity

class ResultCallback(
    val activity: MainActivity,
    val kind: Int,
) {
    // kind selects which result is handled:
    //   0 import   1 permissions   2 photo   3 favorite   else export

    fun handle(result: Any?) {
        when (kind) {
            KIND_PERMISSIONS -> {
                val grants = result as Map<String, Boolean>
                activity.speed.resetTrip()
                // The callback gets true only if every requested permission was granted. An empty
                // map also gives true, because all() holds for no elements.
                activity.permissionCallback?.invoke(grants.values.all { it })
                // Clearing the callback means each one fires at most once.
                activity.permissionCallback = null
            }

            KIND_PHOTO -> {
                val uri = result as Uri? ?: return
                runCatching {
                    activity.contentResolver
                        .openInputStream(uri)!!.use { input ->
                            activity.photoFile.value.outputStream().use { output ->
                                input.copyTo(output)
                            }
                        }
                    val prefs = activity.prefs
                    val carPhoto = prefs.carPhoto
                    // This line runs only after the copy finished, because an exception there
                    // skips the rest of the runCatching block.
                    carPhoto.intValue = carPhoto.intValue + 1
                    prefs.setCarStyle(AvatarMode.PHOTO)
                    val editor = prefs.sp.edit()
                    editor.putInt("carPhoto", carPhoto.intValue)
                    editor.apply()
                }
            }

            KIND_FAVORITE -> {
                val pick = result as ActivityResult
                // The contact URI comes from the returned intent. A result without it leaves the
                // favorites unchanged.
                val dialled = pick.data?.data ?: return
                runCatching {
                    activity.contentResolver.query(
                        dialled,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ),
                        null,
                        null,
                        null,
                    )?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val prefs = activity.prefs
                            val favorites = prefs.favorites.value
                            // Column indices follow the projection order: 0 is the display name
                            // and 1 is the number. Only the first row is read.
                            val name = cursor.getString(0)
                            val number = cursor.getString(1)
                            prefs.setFavorites(favorites + Favorite(name, number))
                        }
                    }
                }
            }

            KIND_IMPORT -> {
                val uri = result as Uri? ?: return
                val imported = runCatching {
                    activity.prefs.importJson(
                        activity.contentResolver.openInputStream(uri)!!
                            .bufferedReader()
                            .use { it.readText() },
                    )
                }.getOrDefault(false)
                if (imported) activity.recreate()
            }

            else -> {
                // Any kind other than 0 to 3 is handled as an export.
                val uri = result as Uri? ?: return
                runCatching {
                    activity.contentResolver
                        .openOutputStream(uri)!!.use { output ->
                            output.write(activity.prefs.exportJson().toByteArray())
                        }
                }
            }
        }
    }

    private companion object {
        const val KIND_IMPORT = 0
        const val KIND_PERMISSIONS = 1
        const val KIND_PHOTO = 2
        const val KIND_FAVORITE = 3
    }
}
