package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.cos
import kotlin.math.sin

object CallScreens {

    /** Draws [icon] on a 24x24 grid in [color], using [strokeWidth] for outlined parts. */
    fun DrawScope.drawIcon(icon: ActionIcon, color: Color, strokeWidth: Float) {
        // Coordinates are used as given, with no scaling here, so the icon fills 24 by 24 units of
        // the current draw scope and strokeWidth is in those same units. Shapes drawn without a
        // style are filled.
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
        when (icon) {
            ActionIcon.Phone -> {
                val p = Path().apply {
                    moveTo(6.6f, 3.6f)
                    cubicTo(7.4f, 3.4f, 8.2f, 3.8f, 8.6f, 4.5f)
                    lineTo(9.9f, 7.2f)
                    cubicTo(10.2f, 7.9f, 10.0f, 8.7f, 9.5f, 9.2f)
                    lineTo(8.5f, 10.1f)
                    cubicTo(9.4f, 12.1f, 11.9f, 14.6f, 13.9f, 15.5f)
                    lineTo(14.8f, 14.5f)
                    cubicTo(15.3f, 14.0f, 16.1f, 13.8f, 16.8f, 14.1f)
                    lineTo(19.5f, 15.4f)
                    cubicTo(20.2f, 15.8f, 20.6f, 16.6f, 20.4f, 17.4f)
                    lineTo(19.9f, 19.1f)
                    cubicTo(19.6f, 20.0f, 18.8f, 20.5f, 17.9f, 20.4f)
                    cubicTo(10.6f, 19.7f, 4.3f, 13.4f, 3.6f, 6.1f)
                    cubicTo(3.5f, 5.2f, 4.0f, 4.4f, 4.9f, 4.1f)
                    close()
                }
                drawPath(p, color, style = stroke)
            }
            ActionIcon.Mic -> {
                drawRoundRect(
                    color, topLeft = Offset(9f, 3.5f), size = Size(6f, 11f),
                    cornerRadius = CornerRadius(3f, 3f), style = stroke,
                )
                // Angles run clockwise from 3 o'clock with y pointing down, so 0 to 180 is the
                // lower half. Its bottom at y 17.5 is where the stem starts.
                drawArc(
                    color, 0f, 180f, useCenter = false,
                    topLeft = Offset(5.5f, 6.5f), size = Size(13f, 11f),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
                drawLine(color, Offset(12f, 17.5f), Offset(12f, 20.5f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Camera -> {
                drawCircle(color, radius = 3.6f, center = Offset(12f, 12f), style = stroke)
                drawCircle(color, radius = 1.2f, center = Offset(12f, 12f))
                // The squash maps the circle of radius 9.4 onto an ellipse 4.324 units tall (9.4 *
                // 0.46). The stroke inside is squashed too, so its vertical thickness is 0.46 of
                // strokeWidth.
                withTransform({
                    scale(1f, 0.46f, pivot = Offset(12f, 12f))
                }) {
                    // Starts at 20 degrees and sweeps 300 clockwise, leaving a gap between 320 and
                    // 20 degrees on the right.
                    drawArc(
                        color, 20f, 300f, useCenter = false,
                        topLeft = Offset(2.6f, 2.6f), size = Size(18.8f, 18.8f),
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )
                }
                // The arrowhead is drawn outside the transform, so the arc's start point has to be
                // worked out by hand. It is about (20.83, 13.48), using the squashed radius 4.324
                // for y. Changing the scale or radius above means changing 9.4 and 4.324 here.
                val angle = Math.toRadians(20.0)
                val e = Offset(12f + 9.4f * cos(angle).toFloat(), 12f + 4.324f * sin(angle).toFloat())
                drawLine(color, e, e + Offset(-2.4f, 0.4f), strokeWidth, StrokeCap.Round)
                drawLine(color, e, e + Offset(-0.6f, -2.2f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Music -> {
                drawCircle(color, radius = 9.25f, center = Offset(12f, 12f), style = stroke)
                drawCircle(color, radius = 2.4f, center = Offset(12f, 12f))
                // The arc from 200 to 270 degrees is a faint highlight in the upper-left quarter
                // of the inner ring.
                drawArc(color, 200f, 70f, false, Offset(6f, 6f), Size(12f, 12f),
                    alpha = 0.6f, style = Stroke(width = strokeWidth * 0.8f, cap = StrokeCap.Round))
            }
            ActionIcon.Radio -> {
                drawCircle(color, radius = 1.9f, center = Offset(12f, 10f))
                drawLine(color, Offset(12f, 12f), Offset(12f, 20.5f), strokeWidth, StrokeCap.Round)
                // Each radius gets a left arc (145 to 215) and a right arc (-35 to 35), both
                // centred on the dot at (12, 10). The outer pair is drawn at 0.55 alpha.
                listOf(4.2f, 7.6f).forEachIndexed { idx, rArc ->
                    val a = if (idx == 0) 1f else 0.55f
                    drawArc(color, 145f, 70f, false, Offset(12f - rArc, 10f - rArc),
                        Size(rArc * 2, rArc * 2), alpha = a,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                    drawArc(color, -35f, 70f, false, Offset(12f - rArc, 10f - rArc),
                        Size(rArc * 2, rArc * 2), alpha = a,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
            }
            ActionIcon.Bluetooth -> {
                val p = Path().apply {
                    moveTo(7f, 7.5f); lineTo(16.5f, 15.5f); lineTo(12f, 19.5f)
                    lineTo(12f, 4.5f); lineTo(16.5f, 8.5f); lineTo(7f, 16.5f)
                }
                drawPath(p, color, style = stroke)
            }
            ActionIcon.Wifi -> {
                // The arcs run from 225 to 315 degrees, an upward quarter centred on (12, 19).
                // Alpha steps 1, 0.8, 0.6 from the inner to the outer arc.
                listOf(3f, 7f, 11f).forEachIndexed { idx, rQ ->
                    drawArc(color, 225f, 90f, false, Offset(12f - rQ, 19f - rQ),
                        Size(rQ * 2, rQ * 2), alpha = 1f - idx * 0.2f,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
                drawCircle(color, radius = 1.4f, center = Offset(12f, 18.6f))
            }
            ActionIcon.Moon -> {
                val p = Path().apply {
                    moveTo(16f, 4.5f)
                    cubicTo(9f, 5f, 7f, 14f, 12f, 18f)
                    cubicTo(15f, 20.5f, 19f, 19.5f, 20f, 17f)
                    cubicTo(14f, 17.5f, 11.5f, 9f, 16f, 4.5f)
                    close()
                }
                drawPath(p, color, style = stroke)
            }
            ActionIcon.Sun -> {
                drawCircle(color, radius = 4f, center = Offset(12f, 12f), style = stroke)
                // Rays every 45 degrees run from 6.6 to 8.6 out from the centre, leaving a gap of
                // 2.6 past the ring of radius 4.
                repeat(8) { i ->
                    val a = Math.toRadians((i * 45).toDouble())
                    val dir = Offset(cos(a).toFloat(), sin(a).toFloat())
                    drawLine(color, Offset(12f, 12f) + dir * 6.6f, Offset(12f, 12f) + dir * 8.6f, strokeWidth, StrokeCap.Round)
                }
            }
            ActionIcon.Volume -> {
                val p = Path().apply {
                    moveTo(4f, 9.5f); lineTo(7.5f, 9.5f); lineTo(12f, 5.5f)
                    lineTo(12f, 18.5f); lineTo(7.5f, 14.5f); lineTo(4f, 14.5f); close()
                }
                drawPath(p, color, style = stroke)
                // The small arc is centred at (15, 12) with radius 4. The faint one is centred at
                // (17, 12) with radius 7.
                drawArc(color, -45f, 90f, false, Offset(11f, 8f), Size(8f, 8f),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                drawArc(color, -45f, 90f, false, Offset(10f, 5f), Size(14f, 14f), alpha = 0.6f,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
            }
            ActionIcon.Prev -> {
                // The triangle is filled; the bar is 1.3 times the stroke width.
                drawPath(Path().apply { moveTo(18f, 6.5f); lineTo(9f, 12f); lineTo(18f, 17.5f); close() }, color)
                drawLine(color, Offset(6.5f, 6.5f), Offset(6.5f, 17.5f), strokeWidth * 1.3f, StrokeCap.Round)
            }
            ActionIcon.Next -> {
                drawPath(Path().apply { moveTo(6f, 6.5f); lineTo(15f, 12f); lineTo(6f, 17.5f); close() }, color)
                drawLine(color, Offset(17.5f, 6.5f), Offset(17.5f, 17.5f), strokeWidth * 1.3f, StrokeCap.Round)
            }
            ActionIcon.Celular -> {
                drawRoundRect(color, topLeft = Offset(4.5f, 3.5f), size = Size(8.5f, 17f),
                    cornerRadius = CornerRadius(2.4f, 2.4f), style = stroke)
                drawLine(color, Offset(7.6f, 17.6f), Offset(9.9f, 17.6f), strokeWidth, StrokeCap.Round)
                // The arcs are centred at (13.2, 12), just past the phone body's right edge at x
                // 13.
                listOf(3.2f, 6.2f).forEachIndexed { idx, rArc ->
                    drawArc(color, -50f, 100f, false, Offset(13.2f - rArc, 12f - rArc),
                        Size(rArc * 2, rArc * 2), alpha = if (idx == 0) 1f else 0.55f,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
            }
            ActionIcon.Sliders -> {
                // The track stops 0.5 short of each side of the outlined knob (6.4 to 11.6), so it
                // does not show through. The lower knob is filled and simply covers its track.
                drawLine(color, Offset(4f, 8f), Offset(5.9f, 8f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(12.1f, 8f), Offset(20f, 8f), strokeWidth, StrokeCap.Round)
                drawCircle(color, radius = 2.6f, center = Offset(9f, 8f), style = stroke)
                drawLine(color, Offset(4f, 16f), Offset(20f, 16f), strokeWidth, StrokeCap.Round)
                drawCircle(color, radius = 2.6f, center = Offset(15.5f, 16f))
            }
            ActionIcon.Spark -> {
                val p = Path().apply {
                    moveTo(10f, 3.5f); quadraticBezierTo(11f, 9f, 16.5f, 10.5f)
                    quadraticBezierTo(11f, 12f, 10f, 17.5f); quadraticBezierTo(9f, 12f, 3.5f, 10.5f)
                    quadraticBezierTo(9f, 9f, 10f, 3.5f); close()
                }
                drawPath(p, color, style = stroke)
                drawPath(Path().apply {
                    moveTo(17.5f, 14f); quadraticBezierTo(18f, 16.5f, 20.5f, 17f)
                    quadraticBezierTo(18f, 17.5f, 17.5f, 20f)
                    quadraticBezierTo(17f, 17.5f, 14.5f, 17f)
                    quadraticBezierTo(17f, 16.5f, 17.5f, 14f); close()
                }, color)
            }
            ActionIcon.House -> {
                // Roof and walls are left open, so no closing segment is stroked. The door's
                // bottom sits on the floor at y 19.5.
                drawPath(Path().apply { moveTo(4f, 11f); lineTo(12f, 4.5f); lineTo(20f, 11f) }, color, style = stroke)
                drawPath(Path().apply { moveTo(6.5f, 9.5f); lineTo(6.5f, 19.5f); lineTo(17.5f, 19.5f); lineTo(17.5f, 9.5f) }, color, style = stroke)
                drawRoundRect(color, topLeft = Offset(10.2f, 14f), size = Size(3.6f, 5.5f),
                    cornerRadius = CornerRadius(1f, 1f), style = stroke)
            }
            ActionIcon.Work -> {
                drawRoundRect(color, topLeft = Offset(3.5f, 8f), size = Size(17f, 11.5f),
                    cornerRadius = CornerRadius(2.4f, 2.4f), style = stroke)
                drawPath(Path().apply { moveTo(9f, 8f); lineTo(9f, 5.5f); lineTo(15f, 5.5f); lineTo(15f, 8f) }, color, style = stroke)
                drawLine(color, Offset(3.5f, 13f), Offset(20.5f, 13f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Nav -> {
                drawCircle(color, radius = 9.25f, center = Offset(12f, 12f), style = stroke)
                // The two triangles share the edge from (10.9, 10.9) to (13.1, 13.1). The filled
                // one points up-right and the outlined one points down-left.
                val diamond = Path().apply {
                    moveTo(15.6f, 8.4f); lineTo(13.1f, 13.1f); lineTo(10.9f, 10.9f); close()
                }
                drawPath(diamond, color)
                drawPath(Path().apply {
                    moveTo(8.4f, 15.6f); lineTo(10.9f, 10.9f); lineTo(13.1f, 13.1f); close()
                }, color, style = Stroke(width = strokeWidth * 0.8f, join = StrokeJoin.Round))
            }
            ActionIcon.Apps -> {
                // The dots sit at 6, 12 and 18 on each axis. Alpha alternates in a checkerboard.
                repeat(3) { row ->
                    repeat(3) { col ->
                        drawCircle(color, 1.45f,
                            Offset(6f + row * 6f, 6f + col * 6f),
                            alpha = if ((row + col) % 2 == 0) 1f else 0.6f)
                    }
                }
            }
            ActionIcon.Theme -> {
                drawCircle(color, radius = 9f, center = Offset(12f, 12f), style = stroke)
                // With useCenter and no style, the sweep from 90 to 270 degrees fills the left
                // half of the ring.
                drawArc(color, 90f, 180f, useCenter = true, Offset(3f, 3f), Size(18f, 18f))
            }
            ActionIcon.Arrow -> {
                drawLine(color, Offset(7f, 17f), Offset(17f, 7f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(9.5f, 7f), Offset(17f, 7f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(17f, 7f), Offset(17f, 14.5f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Close -> {
                drawLine(color, Offset(7f, 7f), Offset(17f, 17f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(17f, 7f), Offset(7f, 17f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Search -> {
                drawCircle(color, radius = 6f, center = Offset(10.5f, 10.5f), style = stroke)
                drawLine(color, Offset(15f, 15f), Offset(19.5f, 19.5f), strokeWidth, StrokeCap.Round)
            }
            ActionIcon.Message -> {
                drawPath(
                    Path().apply {
                        // The tail runs from (10, 16) down to (6, 19.5) and back up to (6, 16)
                        // before the bottom-left corner.
                        moveTo(5f, 5f); lineTo(19f, 5f); quadraticBezierTo(20.5f, 5f, 20.5f, 6.5f)
                        lineTo(20.5f, 14.5f); quadraticBezierTo(20.5f, 16f, 19f, 16f)
                        lineTo(10f, 16f); lineTo(6f, 19.5f); lineTo(6f, 16f)
                        lineTo(5f, 16f); quadraticBezierTo(3.5f, 16f, 3.5f, 14.5f)
                        lineTo(3.5f, 6.5f); quadraticBezierTo(3.5f, 5f, 5f, 5f); close()
                    }, color, style = stroke,
                )
            }
            ActionIcon.Back -> {
                drawLine(color, Offset(14.5f, 6f), Offset(8.5f, 12f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(8.5f, 12f), Offset(14.5f, 18f), strokeWidth, StrokeCap.Round)
            }
        }
    }
}
