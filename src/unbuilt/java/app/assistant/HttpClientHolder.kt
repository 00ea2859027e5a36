package app.assistant

import okhttp3.OkHttpClient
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
