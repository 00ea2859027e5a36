package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.assistant.AppPreferences

// Duas colunas roláveis lado a lado com as seções de Ajustes.
internal fun sections(
    settings: AppPreferences,
    accentColor: Color,
    carSettings: SettingsController,
    assistant: AssistantController,
    permissionsGranted: Boolean,
    shortcutsEnabled: Boolean,
    shortcuts: LinkedHashMap<*, *>,
): @Composable ColumnScope.() -> Unit = {
    val sectionGap = 28.dp

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(64.dp),
    ) {
        // Each column has its own scroll state, so the two sides scroll independently. Weight 1f
        // on both splits the width evenly after the 64dp gap.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            // Sections render top to bottom in the order listed, so reordering these blocks
            // reorders the screen.
            Section("Saudação") {
                GreetingSettingsContent(settings, accentColor)
            }
            Section("Cor da luz") {
                LightColorSettingsContent(settings)
            }
            Section("Carro") {
                CarSettingsContent(settings, carSettings)
            }
            Section("Movimento") {
                MotionSettingsContent(settings)
            }
            Section("Ícones") {
                IconsSettingsContent(settings)
            }
            Section("Tela cheia") {
                FullscreenSettingsContent(settings)
            }
            Section("Rotina") {
                RoutineSettingsContent(settings)
            }
            Section("Modo de condução") {
                DrivingModeSettingsContent(settings)
            }
            // This section shares the "Carro" title with the one above but shows
            // CarDisplaySettingsContent, not CarSettingsContent.
            Section("Carro") {
                CarDisplaySettingsContent(settings)
            }

            // Espaço extra no fim da coluna.
            Spacer(Modifier.height(sectionGap))
        }

        // The lambda's receiver is ColumnScope, so the caller must invoke it inside a Column. The
        // Row then fills that Column's full size.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Section("Assistente") {
                AssistantSettingsContent(settings, assistant, accentColor)
            }
            Section("Lugares") {
                PlacesSettingsContent(settings, assistant)
            }
            Section("Permissões") {
                PermissionsSettingsContent(
                    settingsState = carSettings,
                    hasOverlayPermission = permissionsGranted,
                    hasNotificationPermission = shortcutsEnabled,
                )
            }
            // The shortcuts map is passed through as is, so its insertion order is what reaches
            // ShortcutsSettingsContent.
            Section("Atalhos") {
                ShortcutsSettingsContent(shortcuts, carSettings)
            }
            Section("Sistema") {
                SystemSettingsContent(settings, assistant, accentColor)
            }

            // Espaço extra no fim da coluna.
            Spacer(Modifier.height(sectionGap))
        }
    }
}
