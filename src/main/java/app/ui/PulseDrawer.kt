/*
 * Applies a pulse level in one of two ways, chosen by kind. Kind 0 scales a graphics layer about a
 * point up and left of center. Any other kind paints a vignette over a DrawScope, running from
 * transparent to a black edge that darkens as level rises.
 */
package app.ui

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope

class PulseDrawer(
    val pulse: PulseState?,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val layer = p1 as GraphicsLayerScope
                // Kind 0 needs a non-null pulse; level 1 scales by 1.07.
                val f = pulse!!.level.floatValue * 0.07f + 1f
                layer.scaleX = f
                layer.scaleY = f
                layer.transformOrigin = TransformOrigin(0.32f, 0.45f)
            }
            else -> {
                val c = p1 as DrawScope
                val v = if (pulse != null) pulse.level.floatValue else 0f
                // The clear zone shrinks with level: it ends at 0.55 of the radius at level 0 and
                // at 0.47 at level 1, where edge alpha is 0.72.
                val c1 = Pair(0.55f - 0.08f * v, Color.Transparent)
                val c2 = Pair(1f, Color.Black.copy(alpha = v * 0.12f + 0.6f))
                val s = c.size.packedValue
                val width = Float.fromBits((s shr 32).toInt())
                val height = Float.fromBits((s and 0xffffffffL).toInt())
                val brush = Brush.radialGradient(
                    c1, c2,
                    center = Offset(width * 0.42f, height * 0.55f),
                    radius = width * 0.75f,
                )
                c.drawRect(brush)
            }
        }
        return Unit
    }
}

/** What PulseDrawer and AnimationFrameHandler follow: a level (0 to 1) and a tilt. */
class PulseState {
    val level = mutableFloatStateOf(0f)
    val tilt = mutableFloatStateOf(0f)
}
