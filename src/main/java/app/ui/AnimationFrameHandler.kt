package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** Kind 0: the graphicsLayer of a card that slides in and leans with [PulseState] (kind 1 waits in src/unbuilt). */
class AnimationFrameHandler(
    val target: Any?,
    val amount: Float,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val pulse = target as PulseState?
                val layer = p1 as GraphicsLayerScope
                val out = amount
                val pressure = if (pulse != null) pulse.level.floatValue else 0f
                // Tilt is clamped to ±14, which limits the rotation to ±0.49.
                val canX = (if (pulse != null) pulse.tilt.floatValue else 0f).coerceIn(-14f, 14f)
                // At out 0 the layer is shifted by -190 × density; at out 1 there is no shift.
                val travel = (1f - out) * -(layer.density * 190)
                layer.translationX = travel - layer.density * 0.7f * canX
                // Opacity reaches 1 at out 0.625.
                layer.alpha = (out * 1.6f).coerceIn(0f, 1f)
                // At out 0 and pressure 0 the scale is 1.035; at out 1 it is 1.0. Pressure 1
                // shrinks it by 3.5%.
                val flight = (1f - pressure * 0.035f) * (1.035f - out * 0.035f)
                layer.scaleX = flight
                layer.scaleY = flight
                layer.rotationZ = -canX * 0.035f
                layer.transformOrigin = TransformOrigin(0.3f, 0.8333333f)
            }
        }
        return Unit
    }
}
