/*
 * Draws the fill as a pill whose width eases to the fraction over 120 ms, in the packed color at
 * 85% opacity.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

/** The filled part of a slider track, in a Box of the track. */
class SliderContent(val fraction: Float, val color: Long) {
    @Composable
    operator fun invoke(p1: BoxScope) {
        // The state keeps its value across recompositions, so a new fraction animates from the
        // current width.
        val animated = animateFloatAsState(
            fraction,
            tween(120),
            label = "slider",
        )
        // Width is clamped to between 4% and 100%, so a fraction of 0 still shows a small dot.
        val s = Modifier.fillMaxHeight().fillMaxWidth(
            animated.value.coerceIn(0.04f, 1f),
        ).clip(
            CircleShape,
        )
        Box(s.background(Color(color.toULong()).copy(alpha = 0.85f)))
    }
}
