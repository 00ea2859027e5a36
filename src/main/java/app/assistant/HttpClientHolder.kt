package app.assistant

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * All requests share one client, so its connection pool and timeouts apply everywhere.
 */
object HttpClientHolder {
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS)
        .readTimeout(12, TimeUnit.SECONDS)
        .build()
}

/** GETs [url] and returns the body as text; a reply outside 2xx throws. */
fun OkHttpClient.sourceString(url: String): String =
    newCall(Request.Builder().url(url).build()).execute().use { r ->
        if (!r.isSuccessful) throw IOException("HTTP ${r.code} for $url")
        r.body!!.string()
    }
