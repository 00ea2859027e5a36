/*
 * Composable content that draws three rows with CallScreensKt.CallerInfoRow. Each row gets a
 * title, a description, a Boolean status and an action label, and its action is a callback taken
 * from $settingsState. The first row passes null as its status, while the other two show
 * $mediaAllowed and $locationAllowed.
 */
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
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // Only the low two bits decide: when they equal exactly 2 (bit 1 set, bit 0 clear), all
        // three rows are skipped.
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ScreenCallbacks screenCallbacks = this.$settingsState;
            // The labels are literal Portuguese text passed straight to each row.
            CallScreensKt.CallerInfoRow("Tela inicial padrão", "Para o botão Home abrir o Quamerel", null, "Definir", (kotlin.jvm.functions.Function0) screenCallbacks.getCloseOrOpenHomeSettings(), composerImpl, 3510);
            CallScreensKt.CallerInfoRow("Música", "Mostrar e controlar o que está tocando", Boolean.valueOf(this.$mediaAllowed), "Permitir", (kotlin.jvm.functions.Function0) screenCallbacks.getOpenSettingsOrRequestMediaAccess(), composerImpl, 3126);
            CallScreensKt.CallerInfoRow("Velocímetro", "Usa o GPS da central", Boolean.valueOf(this.$locationAllowed), "Permitir", (kotlin.jvm.functions.Function0) screenCallbacks.getClearOrRequestLocation(), composerImpl, 3126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
