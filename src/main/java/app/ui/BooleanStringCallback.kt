package app.ui

class BooleanStringCallback(
    val host: SettingsActions,
    val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Mode 0 searches the home place (0); every other mode the work place (1).
        if (mode == 0) {
            host.searchPlace(0, value)
        } else {
            host.searchPlace(1, value)
        }
    }
}
