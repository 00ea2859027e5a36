package app.assistant

import android.speech.tts.TextToSpeech
import androidx.compose.runtime.mutableStateOf
import dev.quamerel.launcher.MainActivity

/**
 * Fala curta no próprio aparelho (Text-To-Speech do Android).
 */
internal class TextSpeaker(act: MainActivity) {
    @JvmField var pendingCallback: (() -> Unit)? = null
    @JvmField val speaking = mutableStateOf(false)
    @JvmField var tts: TextToSpeech? = null
    @JvmField var ready = false

    init {
        tts = TextToSpeech(act.applicationContext, TtsInitListener(this))
        // Ao terminar a fala, chama o callback pendente.
        tts?.setOnUtteranceProgressListener(TtsProgressListener(this))
    }

    /** Fala o texto e, ao terminar, invoca onDone (por fila única, a última chamada ganha). */
    fun speak(text: String, onDone: (() -> Unit)?) {
        // Not ready or blank text: onDone runs at once so callers never wait.
        if (!ready || text.isBlank()) {
            onDone?.invoke()
            return
        }
        pendingCallback = onDone
        // QUEUE_FLUSH cuts off any current utterance. Text is truncated to 3500 characters, and
        // each call gets a unique id.
        tts?.speak(text.take(3500), TextToSpeech.QUEUE_FLUSH, null, "quamerel-" + System.nanoTime())
    }

    fun stop() {
        try {
            tts?.stop()
        } catch (e: Throwable) {
        }
        speaking.value = false
        // Stopping discards the pending callback without calling it.
        pendingCallback = null
    }
}
