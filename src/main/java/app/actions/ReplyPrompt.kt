package app.actions

import app.dispatch3.TaskDispatcher
import dev.quamerel.launcher.MainActivity
import app.assistant.ChatMessage

// mode 0: abre a mensagem; demais: pergunta em voz o que responder.
class ReplyPrompt(
    private val activity: MainActivity,
    private val state: ChatMessage,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> activity.speakMessage(state)
            else -> {
                // Modes other than 0 never open the message. They clear the pending one and hide
                // the sheet before asking.
                activity.pendingMessage.value = null

                activity.setSheetState(SheetState.Hidden)

                val name = state.sender.substringBefore(" · ")
                // The shown question and the spoken one start from the same name; the spoken one
                // keeps only the first name.
                activity.pendingQuery.value = "O que respondo para $name?"
                activity.speaker.speak(
                    "O que respondo para ${name.substringBefore(' ')}?",
                    TaskDispatcher(6, activity, name)::invoke
                )
            }
        }
    }
}
