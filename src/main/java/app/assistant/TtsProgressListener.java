package app.assistant;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

// Listener de progresso das utterances. Atualiza o estado reativo de fala e
// dispara o callback pendente na main thread quando o onDone chega.
public final class TtsProgressListener extends UtteranceProgressListener {
    public final TextSpeaker owner;
    
    public TtsProgressListener(TextSpeaker owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onStart(String utteranceId) {
        owner.speaking.setValue(true);
    }
    
    @Override
    public final void onDone(String utteranceId) {
        owner.speaking.setValue(false);
        // The callback is cleared before posting, so a second onDone cannot run it twice; it
        // always runs on the main thread.
        kotlin.jvm.functions.Function0<kotlin.Unit> cb = this.owner.pendingCallback;
        if (cb != null) {
            this.owner.pendingCallback = null;
            new Handler(Looper.getMainLooper()).post(cb::invoke);
        }
    }
    
    @Override
    public final void onError(String utteranceId) {
        // onError finishes the utterance like onDone, so the pending callback still runs.
        onDone(utteranceId);
    }
}
