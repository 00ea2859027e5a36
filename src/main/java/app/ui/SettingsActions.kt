package app.ui

/** State and callbacks behind the settings screen. */
class SettingsActions(
    val hasApiKey: Boolean, val saveApiKey: (String) -> Unit,
    val ancsDetail: String,
    val setPlaceHere: (Int) -> Unit, val searchPlace: (Int, String) -> Unit, val clearPlace: (Int) -> Unit,
    val checkUpdate: () -> Unit, val updateStatus: String,
    val exportBackup: () -> Unit, val importBackup: () -> Unit
)
