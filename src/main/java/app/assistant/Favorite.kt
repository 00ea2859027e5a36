package app.assistant

/** A favorite with a name and a number. */
data class Favorite(
    val name: String,
    val number: String,
)
