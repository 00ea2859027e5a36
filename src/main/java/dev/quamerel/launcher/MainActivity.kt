package dev.quamerel.launcher

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import app.assistant.AppPreferences
import app.assistant.AppSearch
import app.assistant.AppSlot
import app.ui.AppTypography
import app.ui.ColorPalette
import app.ui.HomeActions
import app.ui.HomeScreen
import app.ui.HomeUiState

/** The launcher's home activity: it creates the app's parts and wires them. */
class MainActivity : ComponentActivity() {
    val prefs by lazy { AppPreferences(this) }
    private val page = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apps = AppSearch.listLaunchableApps(this)
        val actions = HomeActions(onSelectPage = { page.intValue = it }, onPageDrag = {})
        setContent {
            val accent = AppTypography.colorPresets.getOrElse(prefs.accent.intValue) { AppTypography.colorPresets[0] }
            AppTypography.AccentBackground(accent.color) {
                CompositionLocalProvider(LocalContentColor provides ColorPalette.white) {
                    val installed = AppSlot.entries.mapNotNull { slot ->
                        AppSearch.findMatchingApp(slot, apps, prefs.slots[slot])?.let { slot to it }
                    }.toMap()
                    HomeScreen(HomeUiState(prefs.name.value, prefs.carStyle.value, installed, page.intValue), actions) {}
                }
            }
        }
    }
}
