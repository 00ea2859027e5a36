package app.assistant

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * State of the speech listener (listening, input level 0..1, transcript), and the callbacks of
 * the second page's cards.
 */
class ListenerState {
    val listening = mutableStateOf(false)
    val rmsLevel = mutableFloatStateOf(0f)
    val transcript = mutableStateOf("")

    var onResetTrip: () -> Unit = {}
    var onSelectFavorite: (Favorite) -> Unit = {}
    var onAddFavorite: () -> Unit = {}
    var onRemoveFavorite: (Favorite) -> Unit = {}
    var onOpenMessage: (ChatMessage) -> Unit = {}
}
