package app.ui

/** State and callbacks behind the quick-actions panel. */
class QuickActions(
    val volume: Float, val setVolume: (Float) -> Unit,
    val brightness: Float, val setBrightness: (Float) -> Unit,
    val nightModeOn: Boolean?, val cycleNight: () -> Unit,
    val motionEnabled: Boolean, val toggleMotion: () -> Unit,
    val driveMode: Int, val setDriveMode: (Int) -> Unit,
    val openWifi: () -> Unit, val openBluetooth: () -> Unit, val restNow: () -> Unit,
    val close: () -> Unit
)
