package app.ui

import android.location.Location
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.ImageBitmap
import app.assistant.AppEntry
import app.assistant.AppSlot
import app.assistant.AvatarMode
import app.assistant.ChatMessage
import app.assistant.Favorite
import app.assistant.NavInfo
import app.assistant.NowPlaying
import app.assistant.Place
import app.assistant.Weather

/** What the drive screen's first page shows; MainActivity builds it from its parts. */
class HomeUiState(
    val driverName: String,
    val scenery: AvatarMode,
    val installedApps: Map<AppSlot, AppEntry>,
    val page: Int,
    val nowPlaying: NowPlaying? = null,
    val hasMediaAccess: Boolean = false,
    val weather: Weather? = null,
    val notice: String? = null,
    val speedKmh: Float? = null,
    val isDriving: Boolean = false,
    val reducedEffects: Boolean = false,
    val wakeEvent: Any? = null,
    val phoneEvent: Any? = null,
    /** The map card: the last fix, whether GPS is on, the navigation app's card, a status line. */
    val location: Location? = null,
    val locationEnabled: Boolean = false,
    val navigation: NavInfo? = null,
    val placeLabel: String? = null,
    val speedLimit: Int? = null,
    val home: Place? = null,
    val work: Place? = null,
    /** The car photo of the "studio" style, once one is picked. */
    val carPhoto: ImageBitmap? = null,
)

/**
 * The drive screen's callbacks (the compiled HomeScreen takes them as ScreenDependencies). A quick
 * action's tap goes through NavigationClick: a slot opens its app (onOpenSlot), or its picker
 * (onPickSlot) when none is installed; "apps", "assistant" and the rest open their sheets.
 */
class HomeActions(
    val onSelectPage: (Int) -> Unit,
    val onPageDrag: (Float) -> Unit,
    val onOpenSlot: (AppSlot) -> Unit = {},
    val onPickSlot: (AppSlot) -> Unit = {},
    val onOpenApps: () -> Unit = {},
    val onOpenAssistant: () -> Unit = {},
    val onOpenSettings: () -> Unit = {},
    val onPlayPause: () -> Unit = {},
    val onPrevious: () -> Unit = {},
    val onNext: () -> Unit = {},
    val onOpenMusic: () -> Unit = {},
    val onRequestMediaAccess: () -> Unit = {},
    val onSwipeLeft: () -> Unit = {},
    val onSwipeRight: () -> Unit = {},
    /** The map card: a tap, asking for the location permission, the Casa and Trabalho buttons. */
    val onOpenNavigation: () -> Unit = {},
    val permissionLauncher: () -> Unit = {},
    val onHome: () -> Unit = {},
    val onWork: () -> Unit = {},
)

/** One entry of the quick-action strip: an app slot, or a key such as "apps". */
class QuickAction(val label: String, val icon: ActionIcon, val slot: AppSlot?, val key: String?)

/**
 * The screen's entry animations: glow is the overall fade (flickerIn), phonePulse the Celular
 * flash (sweepOnce), and horizon and digits fade the layers and clock digits in.
 */
class HomeIntro {
    val glow = Animatable(0f)
    val phonePulse = Animatable(0f)
    val horizon = Animatable(1f)
    val drift = Animatable(0f)
    val tilt = Animatable(0f)
    val digits = List(5) { Animatable(1f) }
}

/**
 * What the second page's cards show: trip km (weight), minutes since the car was switched on
 * (startTime), trip seconds (endTime), GPS odometer km (ratio), weather (user), reminders,
 * favourites and recent messages.
 */
class HomeState(
    val weight: Float,
    val startTime: Long,
    val endTime: Long,
    val ratio: Float,
    val user: Weather?,
    val reminders: List<String>,
    val favorites: List<Favorite>,
    val messages: List<ChatMessage>,
)
