package app.assistant

/**
 * An app slot of the quick actions. AppSearch.findMatchingApp tries the stored component, then
 * [packageNames] in order, then [keywords] against the normalized labels, then [preferredPackage].
 */
enum class AppSlot(
    val packageNames: List<String>,
    val keywords: List<String>,
    val preferredPackage: String?,
) {
    MUSIC(
        listOf("com.spotify.music", "com.google.android.apps.youtube.music", "deezer.android.app", "com.amazon.mp3"),
        listOf("musica", "music", "player"),
        null,
    ),
    NAV(listOf("com.waze", "com.google.android.apps.maps"), listOf("waze", "maps", "mapa", "gps", "navega"), null),
    PHONE(
        listOf("com.google.android.dialer", "com.android.dialer", "com.samsung.android.dialer"),
        listOf("telefone", "phone", "dialer", "discador"),
        "com.android.contacts",
    ),
    RADIO(listOf("com.android.fmradio", "com.caf.fmradio"), listOf("radio", "fm"), null),
    CELULAR(listOf("com.google.android.projection.gearhead"), listOf("carplay", "android auto", "espelhamento", "celular"), null);

    /** The slot's name on screen (the quick actions, the settings' Atalhos, the picker). */
    val label: String
        get() = when (this) {
            MUSIC -> "Música"
            NAV -> "Navegação"
            PHONE -> "Telefone"
            RADIO -> "Rádio"
            CELULAR -> "Celular"
        }
}
