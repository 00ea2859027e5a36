/*
 * Holds a reply's conversation, recipient, text and app as one value.
 */
package app.assistant

data class PendingReply(
    val conversation: String,
    val to: String,
    val text: String,
    val app: String
)
