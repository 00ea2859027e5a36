package app.assistant

/** A message from a phone app, with its app id, app name, category and time. */
data class PhoneMessage(val uid: Int, val appId: String, val appName: String, val title: String, val text: String, val categoryId: Int, val time: Long)
