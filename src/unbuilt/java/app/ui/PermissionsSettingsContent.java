package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionsSettingsContent implements Function2 {
    public final ScreenCallbacks $settingsState;
    public final boolean $locationAllowed;
    public final boolean $mediaAllowed;

    public PermissionsSettingsContent(ScreenCallbacks settingsState, boolean mediaAllowed, boolean locationAllowed) {
        this.$settingsState = settingsState;
        this.$mediaAllowed = mediaAllowed;
        this.$locationAllowed = locationAllowed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        q0.q_2 composerImpl = (q0.q_2) composer;
        int changedFlags = ((Number) changed).intValue();
        // The mask 3 with target 2 checks only the lowest two bits of changed.
        if (composerImpl.N(changedFlags & 1, (changedFlags & 3) != 2)) {
            ScreenCallbacks screenCallbacks = this.$settingsState;
            // The first row passes a null status, unlike the two permission rows. Its flags, 3510,
            // also differ from their 3126.
            UiComponentsKt.CallerInfoRow("Tela inicial padrão", "Para o botão Home abrir o Quamerel", null, "Definir", screenCallbacks.onOpenHomeSettings, composerImpl, 3510);
            UiComponentsKt.CallerInfoRow("Música", "Mostrar e controlar o que está tocando", Boolean.valueOf(this.$mediaAllowed), "Permitir", screenCallbacks.onRequestMediaAccess, composerImpl, 3126);
            UiComponentsKt.CallerInfoRow("Velocímetro", "Usa o GPS da central", Boolean.valueOf(this.$locationAllowed), "Permitir", screenCallbacks.onRequestLocation, composerImpl, 3126);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
