package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class PressScaleModifier(
    val pressScale: Float,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        animationMode: Int
    ): Modifier {
        composer.startReplaceGroup(1438477426)
        // The source is remembered so that the pressed state survives recomposition;
        // Composer.Empty marks the first pass.
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as MutableInteractionSource
        val isPressed = interactionSource.collectIsPressedAsState(composer)
        // While pressed, the targets are pressScale and alpha 0.72; on release both return to 1.
        val scale = animateFloatAsState(
            if (isPressed.value) pressScale else 1f,
            PressSpring,
            "pressScale",
            composer,
            3120
        )
        val alpha = animateFloatAsState(
            if (isPressed.value) 0.72f else 1f,
            PressSpring,
            "pressAlpha",
            composer,
            3120
        )
        // The values are read inside the layer block, so animation frames update the layer without
        // recomposing.
        val layered = modifier.graphicsLayer {
            scaleX = scale.value
            scaleY = scale.value
            this.alpha = alpha.value
        }
        // The same interaction source must go to the click handler, or isPressed never changes.
        val result = androidx.compose.foundation.a_2.e(
            layered,
            interactionSource,
            onClick
        ) { onLongClick() }
        // This must pair with startReplaceGroup, so no return may occur between them.
        composer.endReplaceGroup()
        return result
    }
}
