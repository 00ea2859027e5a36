package app.assistant

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.mutableStateOf
import dev.quamerel.launcher.MainActivity

/**
 * Fala curta no próprio aparelho (Text-To-Speech do Android).
 */
internal class TextSpeaker(act: MainActivity) {
    var onDoneCallback: () -> Unit = {}
    val speaking = mutableStateOf(false)
    private var tts: TextToSpeech? = null
    private var ready = false

    init {
        tts = TextToSpeech(act.applicationContext) { status ->
            ready = status == TextToSpeech.SUCCESS
            if (ready) {
                speaking.value = true
            }
        }
        // Ao terminar a fala, chama o callback pendente.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                speaking.value = false
                // Cleared before invoking, so it runs once even if it starts a new speak that sets
                // a fresh callback.
                val cb = onDoneCallback
                onDoneCallback = {}
                cb()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                speaking.value = false
                // On error the pending callback is dropped without being called.
                onDoneCallback = {}
            }
        })
    }

    /** Fala o texto e, ao terminar, invoca onDone (por fila única, a última chamada ganha). */
    fun speak(text: String, onDone: (() -> Unit)?) {
        // Not ready or blank text: onDone runs at once so callers never wait.
        if (!ready || text.isBlank()) {
            onDone?.invoke()
            return
        }
        onDoneCallback = onDone ?: {}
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
        onDoneCallback = {}
    }
}
