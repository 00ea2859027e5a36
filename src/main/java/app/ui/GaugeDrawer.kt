/*
 * Builds two DrawScope lambdas for a gauge: an animated tile emblem and a speed arc. gaugeDrawer
 * fixes a 58° tilt, a 40dp unit and a centre at 64% of the height. It then draws a vertically
 * squashed ground layer (ring, glow, shadow) before the tile's side faces, top face, shading and
 * outline, so later shapes cover earlier ones. Each side quad joins two rotatePoint corners to the
 * rotatePointOnTop results of the same corners, in reverse order. Both lambdas read State values
 * while drawing, so each redraw uses the current pulse or speed.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/** A tilted kite-shaped tile over a pulsing ring and a soft glow, drawn in perspective. */
internal fun gaugeDrawer(accent: Color, pulse: State<Float>): DrawScope.() -> Unit = {
    val tilt = Math.toRadians(58.0).toFloat()
    val sx = cos(tilt); val sy = sin(tilt)
    val cell = 40.dp.toPx()
    val center = Offset(size.width / 2f, size.height * 0.64f)

    // Ground plane, squashed vertically by the tilt.
    scale(scaleX = 1f, scaleY = sx, pivot = center) {
        // The ring grows and fades with the pulse: at 0 it has radius 1.1 cells (44dp) and alpha
        // 0.3, and at 1 it has radius 3 cells (120dp) and alpha 0. The stroke width is divided by
        // sx because the vertical scale thins it; with sx = cos 58° ≈ 0.53, the top and bottom
        // edges come out near 2dp.
        drawCircle(
            accent.copy(alpha = (1f - pulse.value) * 0.3f),
            (pulse.value * 1.9f + 1.1f) * cell, center,
            style = Stroke(2.dp.toPx() / sx)
        )
        // The glow radius is 2.2 cells (88dp), and the same value sets both the gradient radius
        // and the circle radius, so the fade ends at the circle's rim.
        val bloom = 2.2f * cell
        drawCircle(Brush.radialGradient(listOf(accent.copy(alpha = 0.3f), Color.Unspecified), center, bloom), bloom, center)
        // Shadow, shifted slightly below the centre.
        val drop = 0.25f * cell
        // The shadow disc is 1.25 cells (50dp), pushed 0.25 cells (10dp) down in ground
        // coordinates, which the vertical scale shrinks to about 5dp on screen; the gradient and
        // the circle share that shifted centre so the shadow stays round.
        val core = 1.25f * cell
        drawCircle(
            Brush.radialGradient(
                listOf(Color.Black.copy(alpha = 0.55f), Color.Unspecified),
                center + Offset(0f, drop), core
            ),
            core, center + Offset(0f, drop)
        )
    }

    val tip = Triple(0f, -1.2f, 0f)
    val right = Triple(0.9f, 0.85f, 0f)
    val mid = Triple(0f, 0.3f, 0f)
    val left = Triple(-0.9f, 0.85f, 0f)
    val dark = Color(0xFF15181C)

    // Side faces, each shaded towards the dark tone by its own amount.
    drawPath(
        createPolygonPath(
            rotatePoint(center.packedValue, cell, sx, sy, right.first, right.second, right.third), rotatePoint(center.packedValue, cell, sx, sy, mid.first, mid.second, mid.third),
            rotatePointOnTop(center.packedValue, cell, sx, sy, mid), rotatePointOnTop(center.packedValue, cell, sx, sy, right)
        ), lerp(accent, dark, 0.45f)
    )
    drawPath(
        createPolygonPath(
            rotatePoint(center.packedValue, cell, sx, sy, mid.first, mid.second, mid.third), rotatePoint(center.packedValue, cell, sx, sy, left.first, left.second, left.third),
            rotatePointOnTop(center.packedValue, cell, sx, sy, left), rotatePointOnTop(center.packedValue, cell, sx, sy, mid)
        ), lerp(accent, dark, 0.62f)
    )
    drawPath(
        createPolygonPath(
            rotatePoint(center.packedValue, cell, sx, sy, tip.first, tip.second, tip.third), rotatePoint(center.packedValue, cell, sx, sy, right.first, right.second, right.third),
            rotatePointOnTop(center.packedValue, cell, sx, sy, right), rotatePointOnTop(center.packedValue, cell, sx, sy, tip)
        ), lerp(accent, dark, 0.3f)
    )
    drawPath(
        createPolygonPath(
            rotatePoint(center.packedValue, cell, sx, sy, left.first, left.second, left.third), rotatePoint(center.packedValue, cell, sx, sy, tip.first, tip.second, tip.third),
            rotatePointOnTop(center.packedValue, cell, sx, sy, tip), rotatePointOnTop(center.packedValue, cell, sx, sy, left)
        ), lerp(accent, dark, 0.5f)
    )

    // Top face: gradient from a lightened tint at the tip to the accent at the middle.
    val top = createPolygonPath(
        rotatePointOnTop(center.packedValue, cell, sx, sy, tip), rotatePointOnTop(center.packedValue, cell, sx, sy, right),
        rotatePointOnTop(center.packedValue, cell, sx, sy, mid), rotatePointOnTop(center.packedValue, cell, sx, sy, left)
    )
    val light = lerp(accent, Color.White, 0.55f)
    val colors = listOf(light, accent)
    val tipPoint = rotatePointOnTop(center.packedValue, cell, sx, sy, tip)
    val midPoint = rotatePointOnTop(center.packedValue, cell, sx, sy, mid)
    drawPath(
        top,
        Brush.linearGradient(colors, Offset(tipPoint.first, tipPoint.second), Offset(midPoint.first, midPoint.second))
    )
    drawPath(
        createPolygonPath(
            rotatePointOnTop(center.packedValue, cell, sx, sy, tip), rotatePointOnTop(center.packedValue, cell, sx, sy, mid),
            rotatePointOnTop(center.packedValue, cell, sx, sy, left)
        ), Color.Black.copy(alpha = 0.22f)
    )
    drawPath(top, Color.White.copy(alpha = 0.7f), style = Stroke(1.2.dp.toPx(), join = StrokeJoin.Round))
}

/** Speed arc over 270°, full at 120. */
internal fun speedArc(accent: Color, speed: State<Float>): DrawScope.() -> Unit = {
    val stroke = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
    drawArc(Color.White.copy(alpha = 0.08f), 135f, 270f, useCenter = false, style = stroke)
    val sweep = (speed.value / 120f).coerceIn(0f, 1f) * 270f
    if (sweep > 0.5f) {
        // The sweep is the speed's share of 120, times 270°, clamped: 60 gives 135°, 150 gives
        // 270° and a negative speed gives 0. Sweeps of 0.5° or less are skipped (a speed of 0.2
        // gives 0.45°), so only the track shows. Starting at 135° leaves the 90° gap at the
        // bottom.
        drawArc(accent, 135f, sweep, useCenter = false, style = stroke)
    }
}
