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
import app.assistant.ListenerState
import app.ui.AppTypography
import app.ui.ColorPalette
import app.ui.HomeActions
import app.ui.HomeScreen
import app.ui.HomeState
import app.ui.HomeUiState
import app.ui.MenuPanel
import app.ui.SwipeAction
import app.ui.buildReminders
import kotlin.jvm.internal.Ref

/** The launcher's home activity: it creates the app's parts and wires them. */
class MainActivity : ComponentActivity() {
    val prefs by lazy { AppPreferences(this) }
    private val page = mutableIntStateOf(0)
    private val pageDrag = Ref.FloatRef()
    /** Listener state with the second page's card callbacks; their jobs are joined with their parts. */
    val listener = ListenerState()
    private val actions: HomeActions by lazy {
        HomeActions(
            onSelectPage = { page.intValue = it; pageDrag.element = 0f },
            // The drag adds up in dp; past 80 either way SwipeAction turns the page.
            onPageDrag = { dx -> pageDrag.element += dx / resources.displayMetrics.density; SwipeAction(pageDrag, actions, 1)() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apps = AppSearch.listLaunchableApps(this)
        setContent {
            val accent = AppTypography.colorPresets.getOrElse(prefs.accent.intValue) { AppTypography.colorPresets[0] }
            AppTypography.AccentBackground(accent.color) {
                CompositionLocalProvider(LocalContentColor provides ColorPalette.white) {
                    val installed = AppSlot.entries.mapNotNull { slot ->
                        AppSearch.findMatchingApp(slot, apps, prefs.slots[slot])?.let { slot to it }
                    }.toMap()
                    HomeScreen(HomeUiState(prefs.name.value, prefs.carStyle.value, installed, page.intValue), actions) { modifier ->
                        val home = HomeState(0f, 0L, 0L, prefs.odometerValue(), null, buildReminders(prefs), prefs.favorites.value, emptyList())
                        MenuPanel(home, listener, modifier)
                    }
                }
            }
        }
    }
}
