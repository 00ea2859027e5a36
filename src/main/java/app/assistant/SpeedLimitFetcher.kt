/*
 * Fetches one remote value over the shared OkHttp client, and the variant picks how. With variant
 * 0 the query is a URL whose 2xx JSON body is returned as a JSONObject. With any other variant the
 * query is POSTed as the form field "data", and the maxspeed tag of the first returned element is
 * given back as a String. The caller must cast the Any? result, and every failure yields null
 * instead of an exception.
 */
package app.assistant

import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject

class SpeedLimitFetcher(
    private val variant: Int,
    private val query: String,
) {
    suspend fun fetch(): Any? {
        return when (variant) {
            0 -> fetchJson(query)
            else -> fetchMaxSpeed(query)
        }
    }

    private suspend fun fetchJson(url: String): JSONObject? {
        return try {
            val req = Request.Builder().url(url).build()
            HttpClientHolder.client.newCall(req).execute().use { r ->
                if (r.code in 200..299) {
                    JSONObject(r.body!!.string())
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    private suspend fun fetchMaxSpeed(query: String): String? {
        return try {
            val body = FormBody.Builder().add("data", query).build()
            val req = Request.Builder()
                // The system property "quamerel.overpass" points it at a stand-in (tests, runs).
                .url(System.getProperty("quamerel.overpass", "https://overpass-api.de/api/interpreter"))
                .method("POST", body)
                .build()
            val json = HttpClientHolder.client.newCall(req).execute().use { r ->
                JSONObject(r.body!!.string())
            }
            // The chain yields null when the reply has no elements array, or when its first
            // element has no tags object.
            json.optJSONArray("elements")?.optJSONObject(0)
                ?.optJSONObject("tags")
                ?.optString("maxspeed")
        } catch (e: Throwable) {
            null
        }
    }
}
