package app.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun Orb(state: ConversationState, modifier: Modifier) {
    val accent = LocalAccent.current
    val transition = rememberInfiniteTransition(label = "orb")
    val spinner by transition.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(if (state.thinking) 1400 else 9000, easing = LinearEasing)),
        label = "spin"
    )
    // Swings 0→1→0, 2.6 s each way; when muted the level target becomes 0.35–0.6 (idle 0 gives
    // 0.35, idle 1 gives 0.6).
    val idle by transition.animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(2600), RepeatMode.Reverse),
        label = "breath"
    )
    // Follows the audio level while active, breathes slowly while muted, otherwise rests at zero.
    val f by animateFloatAsState(
        if (state.active) state.level else if (state.muted) idle * 0.25f + 0.35f else 0f,
        spring(dampingRatio = 0.6f, stiffness = 300f),
        label = "lvl"
    )
    Canvas(modifier) {
        drawOrb(accent, state, idle, f, spinner)
    }
}
