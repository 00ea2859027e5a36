/*
 * Covers TextSpeaker and SpeechListener. The speaker runs onDone at once before its engine is
 * ready, sets pt-BR after a successful init, and runs onDone once per utterance on the main
 * thread. The listener turns RMS into a level, keeps only the first recognition result and maps
 * recognizer errors to Portuguese texts.
 */
package app.assistant

import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import dev.quamerel.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeechInOutTest {
    @Test
    fun speakerTalksPortugueseAndRunsOnDoneOnceOnTheMainThread() {
        val speaker = TextSpeaker(Robolectric.buildActivity(MainActivity::class.java).get())
        var done = 0
        speaker.speak("antes de pronto", { done++ })
        // Before onInit, speak runs onDone synchronously instead of speaking.
        assertEquals(1, done)

        val tts = shadowOf(speaker.tts)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        // A successful init sets the engine to ptBrLocale.
        assertEquals(ptBrLocale, tts.currentLanguage)
        speaker.speak("Vou responder Ana: oi. Posso enviar?", { done++ })
        assertEquals("Vou responder Ana: oi. Posso enviar?", tts.lastSpokenText)
        tts.utteranceProgressListener.onStart("u")
        assertTrue(speaker.speaking.value)
        tts.utteranceProgressListener.onDone("u")
        // The repeated onDone for the same id does not run the callback again: done ends at 2, not
        // 3.
        tts.utteranceProgressListener.onDone("u")
        assertFalse(speaker.speaking.value)
        // onDone is delivered on the main looper, so it only counts after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, done)
    }

    @Test
    fun listenerReportsTheFirstResultOrThePortugueseErrorText() {
        val state = ListenerState()
        val heard = ArrayList<String>()
        val errors = ArrayList<String>()
        val listener = SpeechListener(state, { errors += it }, { heard += it })
        listener.onRmsChanged(4f)
        // Worked number: an RMS of 4 gives a level of 0.5.
        assertEquals(0.5f, state.rmsLevel.floatValue, 0.001f)
        listener.onResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("ligar para Ana", "ligar pra Ana")) })
        // A bundle without results adds nothing to heard and yields "Não ouvi nada", the first
        // error listed.
        listener.onResults(Bundle())
        listOf(SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS, SpeechRecognizer.ERROR_CLIENT)
            .forEach(listener::onError)
        assertEquals(listOf("ligar para Ana"), heard)
        // The four codes map in order to the last four texts; NO_MATCH shares "Não ouvi nada" with
        // empty results.
        assertEquals(
            listOf("Não ouvi nada", "Sem internet para reconhecer a voz", "Não ouvi nada", "Permita o microfone", "Não entendi, tente de novo"),
            errors,
        )
        // After results and errors, the transcript is empty and listening is off.
        assertEquals("", state.transcript.value)
        assertFalse(state.listening.value)
    }
}
