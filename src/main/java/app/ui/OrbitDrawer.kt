/*
 * Draws an orb into a DrawScope from a packed color and three animated states. A faint halo fills
 * the whole radius, and a disc rotated by alpha's value in degrees sits on top with a white
 * highlight and a dark outline. While listening, a thin ring follows the pulse.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.lerp

class OrbitDrawer(
    val phase: Long,
    val state: ConversationState,
    scale: State<Float>,
    val pulse: State<Float>,
    alpha: State<Float>,
) : (Any?) -> Any {
    val scale: State<Float> = scale
    val alpha: State<Float> = alpha

    override fun invoke(p1: Any?): Any {
        p1 as DrawScope
        val center = p1.center
        val r = p1.size.minDimension / 2f
        val grown = scale.value * 0.06f + 0.78f
        val breathe = grown + pulse.value * 0.16f
        // Halo alpha goes from 0.3 at pulse 0 to 0.6 at pulse 1, fading to transparent at the
        // edge.
        val cyan = Color(phase.toULong()).copy(alpha = pulse.value * 0.3f + 0.3f)
        val violet = Color.Transparent
        p1.drawCircle(Brush.radialGradient(listOf(cyan, violet), center, r), r, center)
        val a = alpha.value
        val c1 = Color.White
        // Example: scale 1 and pulse 0.5 give grown 0.84 and breathe 0.92, so the disc radius is
        // about 0.66 r.
        val glowRadius = r * breathe * 0.72f
        // rotate restores the canvas afterwards, so the rotation stays with the glow.
        p1.rotate(a, center) {
            val glowColors = listOf(
                Color(phase.toULong()),
                lerp(Color(phase.toULong()), c1, 0.60f),
                lerp(Color(phase.toULong()), Color(4285238527L), 0.50f),
                Color(phase.toULong()),
            )
            val glowBrush = Brush.sweepGradient(glowColors, center)
            drawCircle(glowBrush, glowRadius, center)
        }
        val innerColors = listOf(
            c1.copy(alpha = 0.55f),
            Color.Transparent,
        )
        // The highlight is centered up and left of the middle and reaches transparent at half the
        // radius.
        val innerBrush = Brush.radialGradient(innerColors, center - Offset(0.18f * r, 0.22f * r), r * 0.5f)
        p1.drawCircle(innerBrush, glowRadius, center)
        p1.drawCircle(Color(4279111699L).copy(alpha = 0.35f), glowRadius, center, style = Stroke(r * 0.02f))
        if (state.listening) {
            // Ring radius example: pulse 0.5 and breathe 0.92 give (0.05 + 0.74) r, about 0.79 r,
            // just outside the disc.
            p1.drawCircle(
                c1.copy(alpha = 0.5f),
                (pulse.value * 0.1f + (0.72f * breathe + 0.08f)) * r,
                center,
                style = Stroke(r * 0.012f),
            )
        }
        return Unit
    }
}
