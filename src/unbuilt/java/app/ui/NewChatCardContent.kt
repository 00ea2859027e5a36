package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The two-argument constructor draws the "Nova conversa" button, and the three-argument
 * constructor draws the assistant title.
 */
class NewChatCardContent : (Composer, Int) -> Unit {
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
        // The variant value is never read, so any value selects mode 1.
        this.mode = 1
        this.state = state
        this.callbacks = callbacks
    }

    override fun invoke(composer: Composer, animationMode: Int) {
        when (mode) {
            0 -> {
                // Nothing is drawn until the conversation has at least one turn.
                if (state.turns.isNotEmpty()) {
                    val shape = a0.e_2.a
                    // The border uses the same shape as the clip so that the outline matches the
                    // clipped area; padding comes after the border, so it sits inside it.
                    Box(
                        modifier = androidx.compose.foundation.a_2.b(
                            AppColors.surface,
                            Modifier.pressClickable(onClick = callbacks.onNewChat).clip(shape)
                        )
                            .border(1.dp, AppColors.border, shape)
                            .padding(horizontal = 18.dp, vertical = 12.dp)
                    ) {
                        Text(
                            text = "Nova conversa",
                            style = AppTypography.headingStyleDefault(15.sp, AppColors.colorPresets)
                        )
                    }
                }
            }

            else -> {
                assistantTitle(state, callbacks, composer, updateChangedFlags(9))
            }
        }
    }
}
