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

    /** One line for ler_mensagens, as b0.c_2 kind 2 (the compiled line) writes it: "sender (app, há 2 min, pode responder): text". */
    fun summary(now: Long): String = b0.c_2(2, now)(this) as String
}
