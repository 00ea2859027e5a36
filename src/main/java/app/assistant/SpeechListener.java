/*
 * Bridges speech recognition callbacks to a listener state and two callbacks. Ready and end of
 * speech toggle listening, partial results replace the transcript, RMS updates feed a 0 to 1
 * level, and the final result or an error clears listening and the level before calling
 * resultCallback with the text or errorCallback with a Portuguese message.
 */
package app.assistant;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class SpeechListener implements RecognitionListener {
    public final ListenerState viewModel;
    public final Function1<String, Unit> errorCallback;
    public final Function1<String, Unit> resultCallback;

    public SpeechListener(
            ListenerState viewModel,
            Function1<String, Unit> errorCallback,
            Function1<String, Unit> resultCallback) {
        this.viewModel      = viewModel;
        this.errorCallback  = errorCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onBeginningOfSpeech() {}

    @Override
    public final void onBufferReceived(byte[] buffers) {}

    @Override
    public final void onEndOfSpeech() {
        viewModel.getListening().setValue(false);
    }

    @Override
    public final void onError(int error) {
        viewModel.getListening().setValue(false);
        viewModel.getRmsLevel().setFloatValue(0.0f);
        String message;
        // Network errors, no speech or no match, and missing permission each get their own
        // message; every other code gets the generic retry text.
        if (error == SpeechRecognizer.ERROR_NETWORK_TIMEOUT || error == SpeechRecognizer.ERROR_NETWORK) {
            message = "Sem internet para reconhecer a voz";
        } else if (error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT || error == SpeechRecognizer.ERROR_NO_MATCH) {
            message = "Não ouvi nada";
        } else if (error != SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS) {
            message = "Não entendi, tente de novo";
        } else {
            message = "Permita o microfone";
        }
        errorCallback.invoke(message);
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {}

    @Override
    public final void onPartialResults(Bundle results) {
        // A missing bundle, list or first entry leaves the transcript unchanged.
        if (results == null) return;
        ArrayList list = results.getStringArrayList("results_recognition");
        if (list == null) return;
        String first = (String) CollectionsKt.firstOrNull((java.util.List<String>) list);
        if (first == null) return;
        viewModel.getTranscript().setValue(first);
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
        viewModel.getListening().setValue(true);
    }

    @Override
    public final void onResults(Bundle results) {
        viewModel.getListening().setValue(false);
        viewModel.getRmsLevel().setFloatValue(0.0f);
        String first = null;
        if (results != null) {
            ArrayList list = results.getStringArrayList("results_recognition");
            if (list != null) first = (String) CollectionsKt.firstOrNull((java.util.List<String>) list);
        }
        // An absent result becomes the empty string, so it is stored as the transcript and
        // reported through errorCallback as blank.
        if (first == null) first = "";
        viewModel.getTranscript().setValue(first);
        // Whitespace-only text is also reported as nothing heard rather than passed on.
        if (StringsKt.isBlank(first)) {
            errorCallback.invoke("Não ouvi nada");
        } else {
            resultCallback.invoke(first);
        }
    }

    @Override
    public final void onRmsChanged(float rmsDb) {
        // Maps -2 to 10 dB linearly onto 0 to 1: 4 dB gives (4+2)/12 = 0.5, while -5 dB gives a
        // negative value clamped to 0 and 13 dB clamps to 1.
        float normalized = RangesKt.coerceIn((rmsDb + 2.0f) / 12.0f, 0.0f, 1.0f);
        viewModel.getRmsLevel().setFloatValue(normalized);
    }
}
