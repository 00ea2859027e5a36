// Stand-in for the update server (a version manifest and the APK beside it), which can't be had in
// tests and runs. GET /version.json gives the manifest UpdateChecker reads, its sha256 computed from
// the file as it is at that moment; GET /<file name> gives the file.
package standin

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

object UpdateServer {
    /** Manifests served so far, by every server started. */
    val manifests = AtomicInteger()

    /** Starts it; the updateUrl preference (or "quamerel.updateMirrors") takes url + "/version.json". */
    fun start(versionCode: Int, versionName: String, notes: String, file: File): HttpServer = serve { ex ->
        when (ex.requestURI.path) {
            "/version.json" -> {
                manifests.incrementAndGet()
                val sha = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
                Reply(200, ("""{"versionCode":$versionCode,"versionName":${json(versionName)},"notes":${json(notes)},""" +
                    """"apk":${json(file.name)},"sha256":"$sha"}""").toByteArray())
            }
            "/" + file.name -> Reply(200, file.readBytes(), "application/vnd.android.package-archive")
            else -> Reply(404, "Not Found".toByteArray(), "text/plain")
        }
    }
}
