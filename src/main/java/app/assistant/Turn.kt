package app.assistant

/**
 * A conversation turn: who said it, its text, and whether it is an action.
 */
data class Turn(
    val fromUser: Boolean,
    val text: String,
    val isAction: Boolean,
)
