/*
 * Draws one of two title-area pieces, chosen by which constructor built the instance. The first
 * gives mode 0, a tappable pill. The second gives mode 1, which hands the same state and callbacks
 * to assistantTitle. The mode never changes afterwards.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class NewChatCardContent {
    val mode: Int
    val state: ConversationState
    val callbacks: ScreenCallbacks

    constructor(state: ConversationState, callbacks: ScreenCallbacks) {
        this.mode = 0
        this.state = state
        this.callbacks = callbacks
    }

    /** Recomposes the whole title; the last argument only selects this variant. */
    constructor(state: ConversationState, callbacks: ScreenCallbacks, variant: Int) {
        this.mode = 1
        this.state = state
        this.callbacks = callbacks
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // With no turns, mode 0 composes nothing, so the pill appears only once the
                // conversation has at least one turn.
                if (state.turns.isNotEmpty()) {
                    val shape = CircleShape
                    // Modifier order matters here: background and border are drawn after the
                    // circle clip, and padding comes last so it insets the text inside the border.
                    Box(
                        modifier = Modifier.clickableNoRipple(onClick = { callbacks.clearOrRequestLocation() }).clip(shape)
                            .background(ColorPalette.surface)
                            .border(1.dp, ColorPalette.outline, shape)
                            .padding(horizontal = 18.dp, vertical = 12.dp)
                    ) {
                        Text(
                            text = "Nova conversa",
                            style = AppTypography.headingStyleDefault(15.sp, ColorPalette.white)
                        )
                    }
                }
            }

            else -> {
                assistantTitle(state, callbacks)
            }
        }
    }
}
