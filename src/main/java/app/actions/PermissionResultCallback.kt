package app.actions

import android.content.Intent
import android.net.Uri
import dev.quamerel.launcher.MainActivity

/**
 * What follows a permission answer: kind 0 calls [text] (CALL_PHONE), kind 1 listens and sends what
 * is heard after the prompt [text] (RECORD_AUDIO). Nothing happens when the permission is refused.
 */
class PermissionResultCallback(val activity: MainActivity, val text: String, val kind: Int) : (Boolean) -> Unit {
    constructor(number: String, activity: MainActivity) : this(activity, number, 0)

    override fun invoke(granted: Boolean) {
        if (!granted) return
        if (kind == 0) {
            runCatching { activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$text"))) }
        } else {
            activity.listen(text)
        }
    }
}
