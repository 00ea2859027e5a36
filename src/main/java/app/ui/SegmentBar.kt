/*
 * Draws a row of equal-width labels over a highlight that slides to the active one. The caller
 * owns the selection: a tap only reports the index through onSegmentClick, and the highlight moves
 * only when a new activeIndex arrives.
 */
package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.ui.AppTypography.bodyStyle

/** Seletor em abas com indicador deslizante sob a aba ativa. */
class SegmentBar(
    private val segments: List<String>,
    private val activeIndex: Int,
    private val onSegmentClick: (Int) -> Unit,
) {
    @Composable
    fun render(scope: BoxWithConstraintsScope) {
        // Every segment gets the same share of the available width, so 600dp with three segments
        // gives 200dp each.
        val segW = scope.maxWidth / segments.size
        // The highlight starts activeIndex widths from the left, so index 2 sits at 400dp in that
        // example, and the spring animates each move between segments.
        val indicatorX by animateDpAsState(activeIndex * segW, spring(0.78f, 380f), label = "seg")
        // Drawn before the Row so it sits beneath the labels.
        Box(
            Modifier.offset(x = indicatorX).width(segW).fillMaxHeight().clip(RoundedCornerShape(22.dp))
                .background(Color.White.copy(alpha = 0.12f))
        )
        Row(Modifier.fillMaxSize()) {
            segments.forEachIndexed { i, label ->
                val color by animateColorAsState(if (i == activeIndex) ColorPalette.white else ColorPalette.secondary, label = "segc")
                // weight(1f) gives each cell the same width as segW, which keeps the highlight
                // lined up with its label.
                Box(
                    Modifier.weight(1f).fillMaxHeight().clickableNoRipple(pressScale = 0.96f) { onSegmentClick(i) },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(label, style = bodyStyle(15.sp, color))
                }
            }
        }
    }
}
