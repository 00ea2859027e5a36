package app.assistant

import j1.f_2

/** Navigation info: title, text, sub text, icon and source package. */
data class NavInfo(
    val title: String,
    val text: String,
    val sub: String,
    val icon: f_2?,
    val pkg: String,
)
