package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class PressScaleModifier(
    val pressScale: Float,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) {
    /** The factory of Modifier.composed: the pressed look and the clicks of one call site. */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The source is remembered so that the pressed state survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()
        // While pressed, the targets are pressScale and alpha 0.72; on release both return to 1.
        val scale = animateFloatAsState(
            if (isPressed.value) pressScale else 1f,
            PressSpring,
            label = "pressScale",
        )
        val alpha = animateFloatAsState(
            if (isPressed.value) 0.72f else 1f,
            PressSpring,
            label = "pressAlpha",
        )
        // The values are read inside the layer block, so animation frames update the layer without
        // recomposing.
        val layered = modifier.graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
            this.alpha = alpha.value
        }
        // The same interaction source must go to the click handler, or isPressed never changes.
        return layered.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = { onLongClick() },
            onClick = onClick,
        )
    }
}

/** The press feedback's spring: a quick settle with a small overshoot. */
val PressSpring = spring<Float>(dampingRatio = 0.6f, stiffness = 500f)
