/*
 * Draws a fixed vector scene, a flattened shadow ellipse and a ticked dial as DrawScope
 * extensions, with Illustration putting the scene in a Canvas. Every coordinate is an absolute
 * pixel value in roughly a 12–982 by 12–342 box, and nothing here scales it to the canvas size.
 * Within each function the order of draw calls sets the layering, since later shapes paint over
 * earlier ones. The accent colour is the only input that varies the output. It tints the scene's
 * soft glow, its short bright line and the gradient stroke along its top edge, and the dial's
 * centre dot.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import kotlin.math.cos
import kotlin.math.sin

val smallSize = Offset(190f, 262f)

val largeSize = Offset(780f, 262f)

@Composable
fun Illustration(accent: Color, modifier: Modifier) {
    // The scene is drawn at its own pixel coordinates, so the modifier's size does not move or
    // stretch it.
    Canvas(modifier) { drawScene(accent) }
}

fun DrawScope.drawScene(accent: Color) {
    // The outline runs up the left side, along the top edge and down the right side, then back
    // along the bottom with two upward arcs; a later stroke depends on it.
    val hill = Path().apply {
        moveTo(40f, 292f)
        cubicTo(22f, 284f, 12f, 240f, 28f, 204f)
        cubicTo(36f, 194f, 48f, 190f, 60f, 188f)
        lineTo(330f, 160f)
        cubicTo(390f, 130f, 440f, 60f, 505f, 26f)
        cubicTo(560f, 12f, 640f, 12f, 690f, 24f)
        cubicTo(750f, 40f, 810f, 100f, 845f, 128f)
        lineTo(945f, 140f)
        cubicTo(956f, 142f, 964f, 145f, 968f, 150f)
        cubicTo(982f, 180f, 982f, 250f, 968f, 280f)
        lineTo(950f, 292f)
        lineTo(855f, 290f)
        // The 160 px box is centred on (780, 262), the same point as largeSize. Starting at 20.5°
        // gives 780 + 80·cos 20.5° ≈ 855 and 262 + 80·sin 20.5° ≈ 290, which matches the previous
        // lineTo. The −221° sweep goes over the top and ends near (705, 290).
        arcTo(Rect(700f, 182f, 860f, 342f), 20.5f, -221f, false)
        lineTo(265f, 290f)
        // This arc is centred on (190, 262), the same point as smallSize. It starts at (265, 290)
        // and ends near (115, 290), and close() then joins it back to (40, 292).
        arcTo(Rect(110f, 182f, 270f, 342f), 20.5f, -221f, false)
        close()
    }
    // The stops map onto y from 10 to 300; for example, the 0.35 stop falls at y = 10 + 0.35·290 ≈
    // 111.
    drawPath(
        hill, Brush.verticalGradient(
            0.0f to Color(4284376172L),
            0.35f to Color(4282007366L),
            0.62f to Color(4280954419L),
            1.0f to Color(4279572250L),
            startY = 10f, endY = 300f
        )
    )
    val ridgeOne = Path().apply {
        moveTo(40f, 206f)
        cubicTo(300f, 196f, 700f, 182f, 968f, 172f)
    }
    drawPath(
        ridgeOne,
        Color.White.copy(alpha = 0.14f),
        style = Stroke(width = 2f)
    )
    // This stroke sits 4 px below the lighter one, so together they read as a highlight over a
    // shadow.
    val ridgeTwo = Path().apply {
        moveTo(44f, 210f)
        cubicTo(300f, 200f, 700f, 186f, 966f, 176f)
    }
    drawPath(
        ridgeTwo,
        Color.Black.copy(alpha = 0.35f),
        style = Stroke(width = 2f)
    )
    val ridgeThree = Path().apply {
        moveTo(275f, 270f)
        lineTo(700f, 264f)
    }
    drawPath(
        ridgeThree,
        Color.White.copy(alpha = 0.05f),
        style = Stroke(width = 2f)
    )
    // close() adds a straight chord from (822, 134) back to (358, 162), which forms the flat
    // underside.
    val sunPath = Path().apply {
        moveTo(358f, 162f)
        cubicTo(402f, 132f, 452f, 74f, 512f, 44f)
        cubicTo(566f, 31f, 638f, 31f, 684f, 41f)
        cubicTo(738f, 57f, 790f, 100f, 822f, 134f)
        close()
    }
    drawPath(
        sunPath, Brush.linearGradient(
            listOf(
                Color(4280428076L),
                Color(4278979856L),
                Color(4279704094L)
            ),
            start = Offset(400f, 40f),
            end = Offset(800f, 160f)
        )
    )
    val mastPath = Path().apply {
        moveTo(586f, 34f)
        lineTo(600f, 34f)
        lineTo(605f, 152f)
        lineTo(590f, 154f)
        close()
    }
    drawPath(mastPath, Color(4279967266L))
    drawLine(
        Color.Black.copy(alpha = 0.45f),
        Offset(362f, 166f),
        Offset(352f, 286f),
        strokeWidth = 1.6f
    )
    drawLine(
        Color.Black.copy(alpha = 0.45f),
        Offset(597f, 154f),
        Offset(603f, 288f),
        strokeWidth = 1.6f
    )
    val mc2 = Path().apply {
        moveTo(822f, 136f)
        cubicTo(812f, 180f, 790f, 205f, 760f, 214f)
    }
    drawPath(
        mc2,
        Color.Black.copy(alpha = 0.45f),
        style = Stroke(width = 1.6f)
    )
    // A corner radius of 4 on an 8 px tall rect rounds each end fully.
    drawRoundRect(
        Color(4286218376L),
        Offset(505f, 186f),
        Size(40f, 8f),
        CornerRadius(4f, 4f)
    )
    drawRoundRect(
        Color(4286218376L),
        Offset(725f, 177f),
        Size(38f, 8f),
        CornerRadius(4f, 4f)
    )
    val sailPath = Path().apply {
        moveTo(352f, 162f)
        lineTo(392f, 150f)
        lineTo(400f, 170f)
        lineTo(360f, 178f)
        close()
    }
    // With no startY or endY, this gradient spans from the top to the bottom of the drawing area
    // rather than the shape's own height.
    drawPath(
        sailPath, Brush.verticalGradient(
            listOf(
                Color(4284113000L),
                Color(4280690990L)
            )
        )
    )
    val leafPath = Path().apply {
        moveTo(32f, 200f)
        cubicTo(60f, 190f, 110f, 182f, 150f, 181f)
        lineTo(146f, 196f)
        cubicTo(110f, 198f, 62f, 206f, 34f, 214f)
        close()
    }
    drawPath(leafPath, Color(4279045906L))
    // The gradient's centre and radius match the circle's, so the tint reaches full transparency
    // exactly at the rim.
    drawCircle(
        Brush.radialGradient(
            listOf(
                accent.copy(alpha = 0.22f),
                Color.Transparent
            ), Offset(80f, 198f), 55f
        ), 55f, Offset(80f, 198f)
    )
    drawLine(
        accent,
        Offset(42f, 207f),
        Offset(144f, 190f),
        strokeWidth = 3.5f,
        cap = StrokeCap.Round
    )
    drawCircle(
        Brush.radialGradient(
            listOf(
                Color(1442785823),
                Color.Transparent
            ), Offset(955f, 160f), 60f
        ), 60f, Offset(955f, 160f)
    )
    val twig = Path().apply {
        moveTo(932f, 143f)
        lineTo(967f, 151f)
        lineTo(972f, 176f)
        lineTo(928f, 168f)
        close()
    }
    drawPath(twig, Color(4289734174L))
    // This stroke retraces the outline's top edge, from (60, 188) to (945, 140), segment for
    // segment, so it must be edited whenever that edge changes.
    val rail = Path().apply {
        moveTo(60f, 188f)
        lineTo(330f, 160f)
        cubicTo(390f, 130f, 440f, 60f, 505f, 26f)
        cubicTo(560f, 12f, 640f, 12f, 690f, 24f)
        cubicTo(750f, 40f, 810f, 100f, 845f, 128f)
        lineTo(945f, 140f)
    }
    // startX and endX match the path's end x values, so the stroke fades out at both ends and
    // peaks at the 0.55 stop, x ≈ 547.
    drawPath(
        rail,
        brush = Brush.horizontalGradient(
            0.0f to Color.Transparent,
            0.3f to accent.copy(alpha = 0.55f),
            0.55f to accent,
            0.8f to accent.copy(alpha = 0.35f),
            1.0f to Color.Transparent,
            startX = 60f, endX = 945f
        ),
        style = Stroke(width = 2.6f, cap = StrokeCap.Round)
    )
}

// Shadow: a radial gradient squashed vertically around its centre.
fun DrawScope.drawGlow() {
    val radius = 540f
    val cy = 330f
    // Scaling y by 0.07 about the centre turns the 540-radius circle into an ellipse about 1080 px
    // wide and 76 px tall.
    scale(1.0f, 0.07f, Offset(497f, cy)) {
        drawCircle(
            Brush.radialGradient(
                listOf(
                    Color.Black.copy(alpha = 0.9f),
                    Color.Transparent
                ), Offset(497f, cy), radius
            ), radius, Offset(497f, cy)
        )
    }
}

/**
 * Draws the layers from the outside in: the rim, a ring, the gradient face, a dark inner disc, the
 * ticks, then the hub and the accent dot on top.
 */
fun DrawScope.drawDial(center: Offset, accent: Color) {
    val rimRadius = 67f
    drawCircle(Color(4278848269L), rimRadius, center)
    drawCircle(
        Color(4280164388L), 62f, center,
        style = Stroke(width = 3f)
    )
    val faceGradientRadius = 48f
    // The gradient radius is 48 but the circle is 47, so the end colour is never quite reached
    // inside the circle.
    drawCircle(
        Brush.radialGradient(
            listOf(
                Color(4285428861L),
                Color(4280690990L)
            ), center, faceGradientRadius
        ), 47f, center
    )
    drawCircle(Color(4279506458L), 40f, center)
    var tick = 0
    while (tick < 10) {
        // Angles are measured clockwise from +x because y points down. Ticks sit 36° apart
        // starting at 9°; for example, tick 3 is at 117°.
        val az = Math.toRadians(tick * 36.0 + 9.0)
        val xy = Offset(cos(az).toFloat(), sin(az).toFloat())
        val inner = 12f
        val outer = 42f
        // Each tick runs from radius 12 to 42, just past the 40 px disc. Even ticks are 6 px wide
        // and odd ticks 3 px.
        drawLine(
            Color(4287534494L), center + xy * inner,
            center + xy * outer, strokeWidth = (if (tick % 2 == 0) 6f else 3f),
            cap = StrokeCap.Round
        )
        tick++
    }
    val bolt12 = 12f
    drawCircle(Color(4282007366L), bolt12, center)
    drawCircle(accent, 4.5f, center)
}
