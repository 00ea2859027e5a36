package app.assistant

/**
 * A chat message with its conversation, sender, source app and reply capability.
 */
data class ChatMessage(
    val conversation: String,
    val sender: String,
    val text: String,
    val app: String,
    val pkg: String,
    val time: Long,
    val canReply: Boolean,
    val isGroup: Boolean = false,
) {
    /**
     * Matches the microphone emoji or the Portuguese or English label. The words match in any
     * case.
     */
    val isVoiceMessage: Boolean
        get() =
            text.contains("🎤") ||
                text.contains("Mensagem de voz", ignoreCase = true) ||
                text.contains("Voice message", ignoreCase = true)

    /** One line for ler_mensagens: "sender (app, há 2 min, pode responder): text"; minutes truncated, never negative. */
    fun summary(now: Long): String =
        "$sender ($app, há ${(now - time).coerceAtLeast(0L) / 60000} min${if (canReply) ", pode responder" else ""}): " +
            if (isVoiceMessage) "(mensagem de voz)" else text
}
