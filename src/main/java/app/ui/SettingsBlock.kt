/*
 * Renders one block of the settings screen, picked by caseId, by reading the observable values
 * held in an AppPreferences and handing each control a callback built from that same object.
 * Toggles get a PreferenceSetterCallback, plain rows get a prefSetter, steppers get a pair of
 * SettingsStepper objects, and swatches get an IndexedAction. Callbacks are wrapped in remember
 * keyed on state, so recomposition reuses them until a different preferences object arrives.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.AppPreferences
import app.dispatch3.prefSetter
import app.ui.AppTypography.bodyStyle

/**
 * Conteúdo de um bloco da tela de ajustes.
 *
 * `caseId` seleciona o bloco; `state` é o AppPreferences com os ajustes.
 */
class SettingsBlock(@JvmField val state: AppPreferences, @JvmField val caseId: Int) {
    @Composable
    operator fun invoke() {
        // Any caseId outside 0 to 5, negatives included, falls to the speed-reaction toggle in the
        // else branch.
        when (caseId) {
            0 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Ícones monocromáticos", Modifier.weight(1f), style = bodyStyle(16.sp, ColorPalette.white))
                    // The second argument picks the setting: 0 here, 2 for the system bars and 1
                    // for speed reaction, so it does not follow block order.
                    Toggle(state.monoIcons.value, remember(state) { PreferenceSetterCallback(state, 0) })
                }
                Label("Usa o ícone temático do app quando ele tem um; os outros ficam em tons de cinza.")
            }
            1 -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Esconder as barras do sistema", Modifier.weight(1f), style = bodyStyle(16.sp, ColorPalette.white))
                    Toggle(state.hideBars.value, remember(state) { PreferenceSetterCallback(state, 2) })
                }
                Label("Deslize a partir da borda para mostrá-las por um instante.")
            }
            2 -> {
                // Each row pairs a method name with a letter and a number from 12 to 16; these
                // boolean rows pass "Z", while the integer drive mode in block 3 passes "I".
                SettingRow("Modo noite automático", state.autoNight.value, prefSetter(state, "updateAutoNight", "Z", 12))
                SettingRow("Modo descanso quando parado", state.restMode.value, prefSetter(state, "updateRestMode", "Z", 13))
                SettingRow("Abrir o Celular quando o iPhone conectar", state.autoPhone.value, prefSetter(state, "updateAutoPhone", "Z", 14))
                SettingRow("Sons da interface", state.sounds.value, prefSetter(state, "updateSounds", "Z", 15))
                Label("Puxe a tela de cima para baixo para o painel rápido; dois dedos na vertical mudam o volume.")
            }
            3 -> MoodSelector(state.driveMode.intValue, prefSetter(state, "updateDriveMode", "I", 16))
            4 -> {
                val intervalo = state.oilEvery
                val placa = state.plate
                val trocouEm = state.oilAt

                // Each stepper row takes two callbacks with consecutive ids: 0 and 1 here, 2 and 3
                // for licensing, 4 and 5 for the plate.
                CallScreens.StepperRow("Trocar o óleo a cada", "${intervalo.intValue} km", remember(state) { SettingsStepper(state, 0) }, remember(state) { SettingsStepper(state, 1) })

                // A negative oilAt means no change is recorded; otherwise toInt truncates, so
                // 12345.9 shows as 12345 km.
                val trocaDesc = if (trocouEm.value < 0) "Não registrada" else "Aos ${trocouEm.value.toInt()} km do hodômetro GPS"
                CallerInfoRow("Última troca de óleo", trocaDesc, null, "Troquei hoje", state::oilChangedNow)

                val meses = listOf("—", "jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez")
                // Index 0 of the list is "—", so licMonth 0 shows a dash and 1 to 12 map to jan
                // through dez, e.g. 3 gives "mar".
                CallScreens.StepperRow("Licenciamento vence em", meses[state.licMonth.intValue], remember(state) { SettingsStepper(state, 2) }, remember(state) { SettingsStepper(state, 3) })

                // A negative plate value shows a dash instead of the digit.
                CallScreens.StepperRow("Final da placa (rodízio SP)", if (placa.intValue < 0) "—" else "${placa.intValue}", remember(state) { SettingsStepper(state, 4) }, remember(state) { SettingsStepper(state, 5) })

                // The GPS odometer reading is truncated to whole kilometres for display.
                Label("Hodômetro pelo GPS: ${state.odometerValue().toInt()} km. Os lembretes aparecem na saudação e na segunda página.")
            }
            5 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(22.dp)) {
                    // The key includes index so each swatch keeps its own action. The swatch whose
                    // index equals accent is marked selected.
                    AppTypography.colorPresets.forEachIndexed { index, option ->
                        CallScreens.ToggleRing(option, index == state.accent.intValue, remember(state, index) { IndexedAction(state, index, 1) })
                    }
                }
                Label("Usada no brilho do estúdio, nos destaques e no velocímetro.")
            }
            else -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Reagir à velocidade", Modifier.weight(1f), style = bodyStyle(16.sp, ColorPalette.white))
                    Toggle(state.speedReactive.value, remember(state) { PreferenceSetterCallback(state, 1) })
                }
                Label("Com o carro andando, a cidade desfocada passa atrás do City, as rodas giram e a câmera abre com a velocidade.")
            }
        }
    }
}
