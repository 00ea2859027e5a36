package app.assistant;

import android.speech.tts.TextToSpeech;

// Detecta quando o engine do TextToSpeech ficou pronto e configura o idioma.
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final TextSpeaker owner;
    
    public TtsInitListener(TextSpeaker owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onInit(int status) {
        // ready is written on every call; 0 is TextToSpeech.SUCCESS, and any other status leaves
        // it false.
        boolean success = status == TextToSpeech.SUCCESS;
        this.owner.ready = success;
        if (success) {
            try {
                TextToSpeech tts = this.owner.tts;
                // A null tts skips the language step while ready stays true.
                if (tts != null) {
                    tts.setLanguage(BrazilLocaleKt.getPtBrLocale());
                }
            } catch (Throwable th) {
                // A failure in setLanguage becomes a Result failure (runCatching) and is not rethrown.
                kotlin.ResultKt.createFailure(th);
            }
        }
    }
}
