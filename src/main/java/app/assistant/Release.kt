package app.assistant

/** One published release. */
data class Release(val code: Int, val name: String, val notes: String, val apkUrl: String, val sha256: String?)
