package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
private fun assistantTitle(
    state: ConversationState,
    callbacks: ScreenCallbacks,
) {
    val model = state.model
    // Any id other than the two matched ones is shown as "Claude Opus 5.5", including an empty
    // one.
    val model2 = if (model == "claude-sonnet-5-5") "Claude Sonnet 5.5" else if (model == "claude-haiku-5-5") "Claude Haiku 5.5" else "Claude Opus 5.5"
    showInfoDialog(
        title = "Assistente",
        text = "Com o seu " + model2,
        onConfirm = callbacks.onOpenHomeSettings,
        content = {},
        footer = {},
    )
}

@Composable
private fun statusBanner(turn: Turn) {
    val accentColor = AppTypography.LocalAccentColor.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (turn.fromUser) Arrangement.End else Arrangement.Start,
    ) {
        // Branch order matters: an action turn uses the dot-and-caption form even when fromUser is
        // set.
        when {
            turn.isAction -> Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(accentColor),
                )
                Spacer(Modifier.width(8.dp))
                Text(turn.text, style = AppTypography.bodyStyle(14.sp, ColorPalette.textSecondary))
            }
            turn.fromUser -> Box(
                modifier = Modifier
                    .widthIn(max = 520.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .padding(horizontal = 18.dp, vertical = 12.dp),
            ) {
                Text(turn.text, style = AppTypography.bodyStyle(17.sp, ColorPalette.textPrimary))
            }
            else -> Text(
                text = turn.text,
                modifier = Modifier.widthIn(max = 620.dp),
                style = AppTypography.titleStyle(26.sp).copy(lineHeight = 32.sp),
            )
        }
    }
}
