/*
 * Jetpack Compose building blocks for a dark in-car screen: a speed gauge, steppers, toggles,
 * selectable cards and pills, bottom sheets, a map card, an incoming-call panel, a swipeable
 * message notice and the assistant's header, chat lines and animated orb. The composables draw
 * from their parameters and the accent color read from LocalAccentColor, and report taps through
 * callback lambdas. They keep animation state and, in the map card and the message notice, a few
 * remembered values. The Modifier extensions glassCard, glassPanel and clickableNoRipple supply
 * the frosted surfaces and the shrink-on-press tap handling that these pieces chain into their
 * modifiers. Two vector icon sets are painted straight onto a Canvas. ActionIcon shapes use fixed
 * coordinates on a 24-unit grid, while IconKind shapes are placed as fractions of the canvas width
 * and height, so they scale with the requested size.
 */
package app.ui

import android.location.Location
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.AppPreferences
import app.assistant.CallInfo
import app.assistant.ChatMessage
import app.assistant.Turn
import app.assistant.ListenerState
import app.assistant.NavInfo
import app.assistant.Release
import app.dispatch3.GeoLookupCoroutine
import app.mapping.lambdas.IdMappingFunction
import app.ui.AppTypography.LocalAccentColor
import app.ui.AppTypography.bodyStyle
import app.ui.AppTypography.headingStyle
import app.ui.CallScreens.Glyph
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import app.dispatch3.TaskDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// The CallScreens object holds several composable building blocks for the call screens: a
// speed readout, a stepper row, a toggle ring, a selectable card, the action icons and the
// sheets. The glass surfaces and press handling below the object are shared with other files.
object CallScreens {

    // ---------- Velocidade ----------

    @JvmStatic
    @Composable
    fun SpeedReadout(kmh: Float?, gpsOn: Boolean, onEnableGps: () -> Unit, limit: Int?) {
        // More than 5 km/h over the limit turns the gauge red
        val overLimit = limit != null && (kmh ?: 0f) > limit + 5
        // With limit 60, a speed of 65 stays in the accent color and 65.1 turns red. A null speed
        // counts as 0, so an unknown speed is never over the limit.
        val gaugeColor = if (overLimit) Color(0xFFFF5B4A) else LocalAccentColor.current
        // The target is clamped to 0..240 so the arc can never sweep past its 270 degrees. A null
        // speed animates back to 0. The damping ratio of 1 lets the value settle without
        // overshooting, and the low stiffness makes the change slow.
        val animated by animateFloatAsState(
            targetValue = (kmh ?: 0f).coerceIn(0f, 240f),
            animationSpec = spring(dampingRatio = 1f, stiffness = 60f),
            label = "speed",
        )
        // The sign sits over the gauge's edge, outside the glass circle's clip.
        Box {
            // glassCard clips this 116 dp box to a circle. Only while GPS is off does the whole
            // circle become a tap target for onEnableGps; with GPS on it takes no clicks.
            Box(
                modifier = Modifier
                    .size(116.dp)
                    .glassCard(CircleShape)
                    .then(if (!gpsOn) Modifier.clickableNoRipple(onClick = onEnableGps) else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                // The 7 dp inset keeps the 6 dp stroke, half of which lies outside the arc's path,
                // inside the clipped circle. Compose measures angles clockwise from three o'clock,
                // so the arc starts at the lower left (135) and a full sweep ends at the lower
                // right (45). At 120 km/h the sweep is 270 × 120 / 240 = 135 degrees, half the
                // gauge.
                Canvas(Modifier.fillMaxSize().padding(7.dp)) {
                    drawArc(
                        color = gaugeColor,
                        startAngle = 135f,
                        sweepAngle = 270f * animated / 240f,
                        useCenter = false,
                        style = Stroke(width = 6.dp.toPx(), cap = StrokeCap.Round),
                    )
                }
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Digits appear only when GPS is on and a speed is known. A known speed with
                    // GPS off still shows the dash. The animated value is rounded, so the number
                    // counts up and down in step with the arc.
                    Text(
                        text = if (gpsOn && kmh != null) animated.roundToInt().toString() else "–",
                        style = headingStyle(48.sp, if (overLimit) gaugeColor else ColorPalette.white),
                    )
                    // The negative offset pulls the unit line up under the large digits. With GPS
                    // off, the line becomes the enable prompt in the gauge color.
                    Text(
                        text = if (gpsOn) "km/h" else "ativar GPS",
                        modifier = Modifier.offset(y = (-6).dp),
                        style = bodyStyle(12.sp, if (!gpsOn) gaugeColor else ColorPalette.secondary),
                    )
                }
            }
            // The limit is printed as given. Only overLimit above colors the gauge; this sign
            // itself never changes color.
            if (limit != null) {
                // Speed limit sign in the top-right corner
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(10.dp, (-8).dp)
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .border(4.dp, Color(0xFFE53935), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        limit.toString(),
                        style = headingStyle(14.sp, Color(0xFF111111), FontWeight.Black),
                    )
                }
            }
        }
    }

    /**
     * The buttons only call onDec and onInc. Any bounds on the value, and the formatting of text,
     * belong to the caller.
     */
    @Composable
    fun StepperRow(label: String, text: String, onDec: () -> Unit, onInc: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, modifier = Modifier.weight(1f), style = bodyStyle(16.sp, ColorPalette.white))
            // clickableNoRipple comes before clip and background in the chain, so its press scale
            // shrinks the clipped circle, its fill and its border together.
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickableNoRipple(onClick = onDec)
                    .clip(CircleShape)
                    .background(ColorPalette.divider)
                    .border(1.dp, ColorPalette.outline, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text("–", style = AppTypography.headingStyleDefault(24.sp))
            }
            // The value has a fixed 110 dp width, so the two buttons stay in place however long
            // the text gets.
            Text(text, modifier = Modifier.width(110.dp), textAlign = TextAlign.Center, style = AppTypography.headingStyleDefault(24.sp))
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickableNoRipple(onClick = onInc)
                    .clip(CircleShape)
                    .background(ColorPalette.divider)
                    .border(1.dp, ColorPalette.outline, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text("+", style = AppTypography.headingStyleDefault(24.sp))
            }
        }
    }

    // ---------- Seleção ----------

    @JvmStatic
    @Composable
    fun ToggleRing(accent: Accent, active: Boolean, onClick: () -> Unit) {
        // The ring fades between white and transparent instead of switching at once. The border
        // keeps its width either way, so the layout does not shift.
        val ring by animateColorAsState(if (active) ColorPalette.white else Color.Transparent, label = "ring")
        // The damping ratio of 0.55 is below 1, so the swatch briefly overshoots as it grows from
        // 0.86 to full size when it becomes active.
        val scale by animateFloatAsState(if (active) 1f else 0.86f, spring(0.55f, 420f), label = "sw")
        Column(
            modifier = Modifier.clickableNoRipple(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The 58 dp box minus 6 dp padding on each side leaves a 46 dp swatch. This makes a
            // visible gap between the ring border and the color disc.
            Box(
                modifier = Modifier.size(58.dp).border(2.5.dp, ring, CircleShape).padding(6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // graphicsLayer comes before clip and background, so the disc scales around its
                // own center. Its layout size stays 46 dp, and the scaling never moves
                // neighbouring items.
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }
                        .clip(CircleShape)
                        .background(accent.color),
                )
            }
            Spacer(Modifier.height(8.dp))
            // The label is accent.name, white when active and secondary gray otherwise.
            Text(
                accent.name,
                style = bodyStyle(13.sp, if (active) ColorPalette.white else ColorPalette.secondary),
            )
        }
    }

    // ---------- Cards de seleção com ícone ----------

    @Composable
    fun SelectableCard(icon: ActionIcon, label: String, selected: Boolean?, onClick: () -> Unit, modifier: Modifier) {
        // selected is nullable, and only true counts. Null and false both draw the plain card,
        // glyph and border.
        val accent = LocalAccentColor.current
        val shape = RoundedCornerShape(24.dp)
        // With a fixed 104 dp height and SpaceBetween, the glyph sits at the top and the label at
        // the bottom whatever the label's length. The 16 dp padding comes last, so it insets only
        // the content.
        Column(
            modifier = modifier
                .height(104.dp)
                .clickableNoRipple(onClick = onClick)
                .clip(shape)
                .background(if (selected == true) accent.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.06f))
                .border(1.dp, if (selected == true) accent.copy(alpha = 0.7f) else ColorPalette.outline, shape)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // The glyph takes the accent color only when selected is true; otherwise it is white.
            Glyph(icon, 28f, if (selected != true) ColorPalette.white else accent)
            // The label is held to one line and cut with an ellipsis, so a long label cannot push
            // the card past its fixed height.
            Text(
                label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = bodyStyle(15.sp, ColorPalette.white),
            )
        }
    }

    /** [icon] drawn in a square of [size] dp, through BackgroundCanvasDrawer's icon branch. */
    @JvmStatic
    @JvmName("Glyph")
    @Composable
    fun Glyph(icon: ActionIcon, size: Float, color: Color, modifier: Modifier = Modifier, strokeWidth: Float = 1.8f) {
        // size is a plain Float read as dp, so 28f gives a 28 dp square. The stroke width and the
        // value 2 are passed through to BackgroundCanvasDrawer together with icon and color.
        Canvas(modifier.size(size.dp), onDraw = BackgroundCanvasDrawer(icon, color, strokeWidth, 2))
    }

    /** Draws [icon] on a 24x24 grid in [color], using [strokeWidth] for outlined parts. */
    fun DrawScope.drawIcon(icon: ActionIcon, color: Color, strokeWidth: Float) {
        // This stroke has round caps and joins, so corners such as the Bluetooth zigzag come out
        // rounded. Branches that pass no style are filled. Several arcs build their own Stroke
        // with round caps only.
        val stroke = Stroke(width = strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round)
        // Every coordinate below is an absolute value on the 24-unit grid, with (12, 12) as its
        // center. No branch reads size, so any fitting to the canvas has to come from a transform
        // applied around this call.
        when (icon) {
            // The handset is one closed outline. Cubic segments round its ends and inner curve,
            // running from the upper-left end near (6.6, 3.6) to the lower-right end near (20.4,
            // 17.4).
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
            // The capsule spans x 9..15 and y 3.5..14.5. Its corner radius of 3 is half its width,
            // so the top and bottom are full semicircles.
            ActionIcon.Mic -> {
                drawRoundRect(
                    color, topLeft = Offset(9f, 3.5f), size = Size(6f, 11f),
                    cornerRadius = CornerRadius(3f, 3f), style = stroke,
                )
                // A sweep from 0 to 180 runs through the bottom of the oval. Its box spans y
                // 6.5..17.5, so the cradle's lowest point is at 17.5, where the stem begins.
                drawArc(
                    color, 0f, 180f, useCenter = false,
                    topLeft = Offset(5.5f, 6.5f), size = Size(13f, 11f),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
                // The stem runs from 17.5 to 20.5, straight below the cradle's lowest point at x
                // 12.
                drawLine(color, Offset(12f, 17.5f), Offset(12f, 20.5f), strokeWidth, StrokeCap.Round)
            }
            // The lens is an outlined circle of radius 3.6 with a filled center of radius 1.2.
            // Around it runs a flattened arc ending in a small arrowhead.
            ActionIcon.Camera -> {
                drawCircle(color, radius = 3.6f, center = Offset(12f, 12f), style = stroke)
                drawCircle(color, radius = 1.2f, center = Offset(12f, 12f))
                // Scaling y by 0.46 around (12, 12) squashes the 9.4-radius circle into an ellipse
                // with a vertical radius of 9.4 × 0.46 = 4.324.
                withTransform({
                    scale(1f, 0.46f, pivot = Offset(12f, 12f))
                }) {
                    // The arc starts at 20 degrees and sweeps 300, leaving a 60-degree gap from
                    // 320 to 20 on the right-hand side.
                    drawArc(
                        color, 20f, 300f, useCenter = false,
                        topLeft = Offset(2.6f, 2.6f), size = Size(18.8f, 18.8f),
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                    )
                }
                // The arrowhead is drawn outside the transform, so its point is computed by hand.
                // It uses the arc's start angle of 20 degrees on an ellipse with radii 9.4 and
                // 4.324.
                val angle = Math.toRadians(20.0)
                // e comes to about (12 + 8.83, 12 + 1.48) = (20.83, 13.48), the start of the
                // flattened arc.
                val e = Offset(12f + 9.4f * cos(angle).toFloat(), 12f + 4.324f * sin(angle).toFloat())
                // The two short strokes from e, one to the left and one upward, form the arrowhead
                // at the arc's open end.
                drawLine(color, e, e + Offset(-2.4f, 0.4f), strokeWidth, StrokeCap.Round)
                drawLine(color, e, e + Offset(-0.6f, -2.2f), strokeWidth, StrokeCap.Round)
            }
            // The disc is an outer ring of radius 9.25 around a filled center of radius 2.4.
            ActionIcon.Music -> {
                drawCircle(color, radius = 9.25f, center = Offset(12f, 12f), style = stroke)
                drawCircle(color, radius = 2.4f, center = Offset(12f, 12f))
                // This arc runs from 200 to 270 degrees on a 6-radius circle, which places it in
                // the upper-left quarter. It is drawn at 60 percent alpha with a stroke 0.8 times
                // as thick.
                drawArc(color, 200f, 70f, false, Offset(6f, 6f), Size(12f, 12f),
                    alpha = 0.6f, style = Stroke(width = strokeWidth * 0.8f, cap = StrokeCap.Round))
            }
            // A dot at (12, 10) sits on a mast that runs down from 12 to 20.5.
            ActionIcon.Radio -> {
                drawCircle(color, radius = 1.9f, center = Offset(12f, 10f))
                drawLine(color, Offset(12f, 12f), Offset(12f, 20.5f), strokeWidth, StrokeCap.Round)
                // Each radius gets a pair of arcs centered on the dot: 145..215 faces left and
                // -35..35 faces right. For radius 4.2, the box starts at (7.8, 5.8) with size 8.4.
                // The inner pair is opaque and the outer pair, radius 7.6, is drawn at 0.55 alpha.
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
            // An open path of six points, not closed. It runs down-right from (7, 7.5), to the
            // lower tip (12, 19.5), up the spine to (12, 4.5), over to (16.5, 8.5) and down-left
            // to (7, 16.5).
            ActionIcon.Bluetooth -> {
                val p = Path().apply {
                    moveTo(7f, 7.5f); lineTo(16.5f, 15.5f); lineTo(12f, 19.5f)
                    lineTo(12f, 4.5f); lineTo(16.5f, 8.5f); lineTo(7f, 16.5f)
                }
                drawPath(p, color, style = stroke)
            }
            // Three 90-degree arcs from 225 are centered on straight up (270) around (12, 19). The
            // radii are 3, 7 and 11, with alpha 1, 0.8 and 0.6, so the outermost arc reaches y =
            // 8.
            ActionIcon.Wifi -> {
                listOf(3f, 7f, 11f).forEachIndexed { idx, rQ ->
                    drawArc(color, 225f, 90f, false, Offset(12f - rQ, 19f - rQ),
                        Size(rQ * 2, rQ * 2), alpha = 1f - idx * 0.2f,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
                // The dot at (12, 18.6) sits just above the shared arc center.
                drawCircle(color, radius = 1.4f, center = Offset(12f, 18.6f))
            }
            // A closed crescent. The first two curves trace the outer edge, and the third returns
            // along a tighter inner curve to the start point (16, 4.5).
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
            // The center circle has radius 4.
            ActionIcon.Sun -> {
                drawCircle(color, radius = 4f, center = Offset(12f, 12f), style = stroke)
                // Eight rays are placed every 45 degrees, each running from radius 6.6 to 8.6,
                // which leaves a 2.6 gap outside the circle. The first ray points right, spanning
                // x 18.6..20.6.
                repeat(8) { i ->
                    val a = Math.toRadians((i * 45).toDouble())
                    val dir = Offset(cos(a).toFloat(), sin(a).toFloat())
                    drawLine(color, Offset(12f, 12f) + dir * 6.6f, Offset(12f, 12f) + dir * 8.6f, strokeWidth, StrokeCap.Round)
                }
            }
            // The speaker is a closed polygon: a box from x 4 to 7.5 widening into a cone that
            // ends at x 12.
            ActionIcon.Volume -> {
                val p = Path().apply {
                    moveTo(4f, 9.5f); lineTo(7.5f, 9.5f); lineTo(12f, 5.5f)
                    lineTo(12f, 18.5f); lineTo(7.5f, 14.5f); lineTo(4f, 14.5f); close()
                }
                drawPath(p, color, style = stroke)
                // Both arcs sweep -45..45, centered on the rightward direction. This one is
                // centered at (15, 12) with radius 4; the next is centered at (17, 12) with radius
                // 7 and drawn at 0.6 alpha.
                drawArc(color, -45f, 90f, false, Offset(11f, 8f), Size(8f, 8f),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                drawArc(color, -45f, 90f, false, Offset(10f, 5f), Size(14f, 14f), alpha = 0.6f,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
            }
            // A filled triangle points left with its tip at x 9, and a bar at x 6.5 is drawn 1.3
            // times thicker than the outline stroke.
            ActionIcon.Prev -> {
                drawPath(Path().apply { moveTo(18f, 6.5f); lineTo(9f, 12f); lineTo(18f, 17.5f); close() }, color)
                drawLine(color, Offset(6.5f, 6.5f), Offset(6.5f, 17.5f), strokeWidth * 1.3f, StrokeCap.Round)
            }
            // This mirrors Prev: the filled triangle points right with its tip at x 15, and the
            // bar sits at x 17.5.
            ActionIcon.Next -> {
                drawPath(Path().apply { moveTo(6f, 6.5f); lineTo(15f, 12f); lineTo(6f, 17.5f); close() }, color)
                drawLine(color, Offset(17.5f, 6.5f), Offset(17.5f, 17.5f), strokeWidth * 1.3f, StrokeCap.Round)
            }
            // The body spans x 4.5..13 and y 3.5..20.5. A short line at y 17.6 sits near its
            // bottom.
            ActionIcon.Celular -> {
                drawRoundRect(color, topLeft = Offset(4.5f, 3.5f), size = Size(8.5f, 17f),
                    cornerRadius = CornerRadius(2.4f, 2.4f), style = stroke)
                drawLine(color, Offset(7.6f, 17.6f), Offset(9.9f, 17.6f), strokeWidth, StrokeCap.Round)
                // Two arcs from -50 to 50 are centered at (13.2, 12), just right of the body's
                // edge at 13, so they open to the right. The inner one has radius 3.2 at full
                // alpha and the outer one radius 6.2 at 0.55.
                listOf(3.2f, 6.2f).forEachIndexed { idx, rArc ->
                    drawArc(color, -50f, 100f, false, Offset(13.2f - rArc, 12f - rArc),
                        Size(rArc * 2, rArc * 2), alpha = if (idx == 0) 1f else 0.55f,
                        style = Stroke(width = strokeWidth, cap = StrokeCap.Round))
                }
            }
            // The upper track is split around the outlined knob at x 9 with radius 2.6. The knob's
            // edges fall at 6.4 and 11.6, so the segments stop 0.5 short of it on each side.
            ActionIcon.Sliders -> {
                drawLine(color, Offset(4f, 8f), Offset(5.9f, 8f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(12.1f, 8f), Offset(20f, 8f), strokeWidth, StrokeCap.Round)
                drawCircle(color, radius = 2.6f, center = Offset(9f, 8f), style = stroke)
                // The lower track runs the full width. The filled knob at x 15.5 covers it, so no
                // gap is needed.
                drawLine(color, Offset(4f, 16f), Offset(20f, 16f), strokeWidth, StrokeCap.Round)
                drawCircle(color, radius = 2.6f, center = Offset(15.5f, 16f))
            }
            // A four-point star centered near (10, 10.5). Each quadratic curve bends toward the
            // center, giving concave sides. It is outlined, while the small star around (17.5, 17)
            // is filled.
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
            // The roof and walls are open polylines, so the wall path has no bottom edge of its
            // own. The door spans y 14..19.5 and stands on the floor line at 19.5.
            ActionIcon.House -> {
                drawPath(Path().apply { moveTo(4f, 11f); lineTo(12f, 4.5f); lineTo(20f, 11f) }, color, style = stroke)
                drawPath(Path().apply { moveTo(6.5f, 9.5f); lineTo(6.5f, 19.5f); lineTo(17.5f, 19.5f); lineTo(17.5f, 9.5f) }, color, style = stroke)
                drawRoundRect(color, topLeft = Offset(10.2f, 14f), size = Size(3.6f, 5.5f),
                    cornerRadius = CornerRadius(1f, 1f), style = stroke)
            }
            // A case body spanning x 3.5..20.5, a handle made of three segments above it, and a
            // horizontal line across the middle at y 13.
            ActionIcon.Work -> {
                drawRoundRect(color, topLeft = Offset(3.5f, 8f), size = Size(17f, 11.5f),
                    cornerRadius = CornerRadius(2.4f, 2.4f), style = stroke)
                drawPath(Path().apply { moveTo(9f, 8f); lineTo(9f, 5.5f); lineTo(15f, 5.5f); lineTo(15f, 8f) }, color, style = stroke)
                drawLine(color, Offset(3.5f, 13f), Offset(20.5f, 13f), strokeWidth, StrokeCap.Round)
            }
            // The two triangles share the edge from (10.9, 10.9) to (13.1, 13.1). The filled one
            // points up-right to (15.6, 8.4), and the outlined one points down-left to (8.4,
            // 15.6), making a two-tone needle inside the ring.
            ActionIcon.Nav -> {
                drawCircle(color, radius = 9.25f, center = Offset(12f, 12f), style = stroke)
                val diamond = Path().apply {
                    moveTo(15.6f, 8.4f); lineTo(13.1f, 13.1f); lineTo(10.9f, 10.9f); close()
                }
                drawPath(diamond, color)
                drawPath(Path().apply {
                    moveTo(8.4f, 15.6f); lineTo(10.9f, 10.9f); lineTo(13.1f, 13.1f); close()
                }, color, style = Stroke(width = strokeWidth * 0.8f, join = StrokeJoin.Round))
            }
            // A three-by-three grid of dots at 6, 12 and 18 on each axis. Dots where row plus
            // column is even are opaque: the four corners and the center. The four edge midpoints
            // are drawn at 0.6 alpha.
            ActionIcon.Apps -> {
                repeat(3) { row ->
                    repeat(3) { col ->
                        drawCircle(color, 1.45f,
                            Offset(6f + row * 6f, 6f + col * 6f),
                            alpha = if ((row + col) % 2 == 0) 1f else 0.6f)
                    }
                }
            }
            // The filled wedge uses the same circle as the ring, a box at (3, 3) of size 18. It
            // sweeps clockwise from 90 (bottom) through 180 to 270 (top), filling the left half.
            ActionIcon.Theme -> {
                drawCircle(color, radius = 9f, center = Offset(12f, 12f), style = stroke)
                drawArc(color, 90f, 180f, useCenter = true, Offset(3f, 3f), Size(18f, 18f))
            }
            // Unrotated, the two short legs meet at (17, 7), so the arrow points toward the
            // top-right corner of the grid.
            ActionIcon.Arrow -> {
                drawLine(color, Offset(7f, 17f), Offset(17f, 7f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(9.5f, 7f), Offset(17f, 7f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(17f, 7f), Offset(17f, 14.5f), strokeWidth, StrokeCap.Round)
            }
            // Two diagonals from 7 to 17 on each axis cross at the grid center.
            ActionIcon.Close -> {
                drawLine(color, Offset(7f, 7f), Offset(17f, 17f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(17f, 7f), Offset(7f, 17f), strokeWidth, StrokeCap.Round)
            }
            // The lens is centered at (10.5, 10.5) with radius 6. The handle starts at (15, 15),
            // about 6.36 from the center, just outside the rim.
            ActionIcon.Search -> {
                drawCircle(color, radius = 6f, center = Offset(10.5f, 10.5f), style = stroke)
                drawLine(color, Offset(15f, 15f), Offset(19.5f, 19.5f), strokeWidth, StrokeCap.Round)
            }
            // A closed bubble with corners rounded by quadratic curves. A tail drops from the
            // bottom edge to (6, 19.5).
            ActionIcon.Message -> {
                drawPath(
                    Path().apply {
                        moveTo(5f, 5f); lineTo(19f, 5f); quadraticBezierTo(20.5f, 5f, 20.5f, 6.5f)
                        lineTo(20.5f, 14.5f); quadraticBezierTo(20.5f, 16f, 19f, 16f)
                        lineTo(10f, 16f); lineTo(6f, 19.5f); lineTo(6f, 16f)
                        lineTo(5f, 16f); quadraticBezierTo(3.5f, 16f, 3.5f, 14.5f)
                        lineTo(3.5f, 6.5f); quadraticBezierTo(3.5f, 5f, 5f, 5f); close()
                    }, color, style = stroke,
                )
            }
            // A left-pointing chevron with its vertex at (8.5, 12).
            ActionIcon.Back -> {
                drawLine(color, Offset(14.5f, 6f), Offset(8.5f, 12f), strokeWidth, StrokeCap.Round)
                drawLine(color, Offset(8.5f, 12f), Offset(14.5f, 18f), strokeWidth, StrokeCap.Round)
            }
        }
    }

    /**
     * Theme settings panel.
     *
     * @param prefs The preferences.
     * @param presets The app of each quick-action slot (AppSlot to AppEntry).
     * @param isScreening Whether media access is allowed.
     * @param isDark Whether the location permission is granted.
     * @param callbacks The setup callbacks (ScreenCallbacks kind 1).
     * @param state The settings state.
     */
    @JvmStatic
    @Composable
    fun showThemeSettings(
        prefs: AppPreferences,
        presets: LinkedHashMap<*, *>,
        isScreening: Boolean,
        isDark: Boolean,
        callbacks: ScreenCallbacks,
        state: SettingsActions,
    ) {
        // The accent is read here and handed to sections, which builds the sheet content from it
        // and the other arguments.
        val accent = LocalAccentColor.current

        // Closing the sheet calls callbacks.talkOrClose(). The content is the lambda that sections
        // returns, and it runs inside the sheet's column scope.
        showInfoDialog(
            title = "Seu tema",
            subtitle = "Do seu jeito, no seu City.",
            onClose = { callbacks.talkOrClose() },
            content = sections(prefs, accent, callbacks, state, isScreening, isDark, presets),
        )
    }

    /**
     * Round phone button with a label underneath.
     *
     * @param text The label.
     * @param color The button background color.
     * @param angle The rotation, in degrees, of the phone glyph (135 turns it down for Recusar).
     * @param onClick Called when the button is tapped.
     */
    @JvmStatic
    @JvmName("showLabelChip")
    @Composable
    fun showLabelChip(text: String, color: Color, angle: Float, onClick: () -> Unit) {
        // The label sits 10 dp below a 96 dp tap circle filled with color. The whole circle takes
        // the tap and shrinks on press.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier
                    .size(96.dp)
                    .clickableNoRipple(onClick = onClick)
                    .clip(CircleShape)
                    .background(color),
                contentAlignment = Alignment.Center
            ) {
                // Rotating only changes how the glyph is drawn, not the layout size. The 96dp
                // circle and the label below it therefore stay put whatever the angle.
                Box(Modifier.rotate(angle)) {
                    // A 44 dp white handset, with a stroke slightly heavier than Glyph's default
                    // of 1.8.
                    Glyph(ActionIcon.Phone, 44f, Color.White, strokeWidth = 1.9f)
                }
            }
            Spacer(Modifier.height(10.dp))
            // The label is drawn in ColorPalette.divider, not in the button color.
            Text(text, style = AppTypography.bodyStyle(16.sp, ColorPalette.divider))
        }
    }

    /**
     * Pill-shaped row of selectable options.
     *
     * @param options The option labels.
     * @param selected The index of the selected option.
     * @param onSelect Called with the index of the tapped option.
     */
    @Composable
    fun showOptionRow(
        options: List<String>,
        selected: Int,
        onSelect: (Int) -> Unit
    ) {
        // A radius of 26 dp is half the 52 dp height, so both ends of the pill are full
        // semicircles.
        val shape = RoundedCornerShape(26.dp)
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(shape)
                .background(ColorPalette.surface)
                .border(1.dp, ColorPalette.outline, shape)
                .padding(4.dp)
        ) {
            Row(Modifier.fillMaxSize()) {
                // Each option gets weight 1, so all segments are the same width whatever their
                // label length. Only the segment whose index equals selected is filled. An
                // out-of-range index highlights none, and an empty list leaves an empty pill.
                options.forEachIndexed { index, option ->
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(CircleShape)
                            .background(if (index == selected) ColorPalette.outline else Color.Transparent)
                            .clickableNoRipple(onClick = { onSelect(index) }),
                        contentAlignment = Alignment.Center
                    ) {
                        // The labels use the default Text style, not the AppTypography styles used
                        // elsewhere.
                        Text(option)
                    }
                }
            }
        }
    }

    /**
     * Bottom panel with a drag handle, a header with title, subtitle, actions and a close button,
     * followed by the content.
     *
     * @param title The title.
     * @param subtitle The subtitle, or null for none.
     * @param onClose The on close.
     * @param actionsContent The actions shown in the header.
     * @param content The content.
     */
    @Composable
    fun showInfoDialog(
        title: String,
        subtitle: String?,
        onClose: () -> Unit,
        actionsContent: @Composable () -> Unit = {},
        content: @Composable ColumnScope.() -> Unit
    ) {
        // Only the top corners are rounded, by 40 dp; the bottom edge is square.
        val sheetShape = RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        // The 26 dp top padding comes before clip, so it leaves empty space above the rounded
        // sheet. The border's gradient fades from 14 percent white to transparent, so the outline
        // shows along the top and disappears downward. The 56 dp side padding comes last and
        // insets only the children.
        Column(Modifier
            .fillMaxWidth()
            .padding(top = 26.dp)
            .clip(sheetShape)
            .background(Brush.verticalGradient(listOf(Color(0xFF16191D), ColorPalette.background)))
            .border(
                1.dp,
                Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.14f), Color.Transparent)),
                sheetShape
            )
            .padding(horizontal = 56.dp)
        ) {
            // Drag handle
            Box(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 12.dp)
                    .size(44.dp, 5.dp)
                    .clip(CircleShape)
                    .background(ColorPalette.outline)
            )
            // Children are bottom-aligned, so the lower edge of the title block lines up with the
            // action content and the close button.
            Row(
                Modifier.padding(top = 18.dp, bottom = 22.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                // The title column takes all the spare width, which pushes the actions and the
                // close button to the right end.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        style = AppTypography.headingStyleDefault(54.sp),
                    )
                    if (subtitle != null) {
                        Text(subtitle, style = AppTypography.bodyStyle(15.sp))
                    }
                }
                // actionsContent defaults to empty, in which case only the close button follows
                // the title.
                actionsContent()
                Spacer(Modifier.width(16.dp))
                // A 52 dp round close button that calls onClose and shrinks on press.
                Box(
                    Modifier
                        .size(52.dp)
                        .clickableNoRipple(onClick = onClose)
                        .clip(CircleShape)
                        .background(ColorPalette.surface)
                        .border(1.dp, ColorPalette.outline, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Glyph(ActionIcon.Close, 22f, ColorPalette.divider)
                }
            }
            // content runs in this column's scope, under the header. Its children therefore share
            // the sheet's side padding and background.
            content()
        }
    }
}

// Dark frosted card: translucent vertical gradient fill with a fading white edge.
internal fun Modifier.glassCard(shape: Shape): Modifier =
    clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(Color(0xFF23272D).copy(alpha = 0.86f), Color(0xFF15181C).copy(alpha = 0.86f)),
            ),
        )
        .border(
            width = 1.dp,
            brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.20f), Color.White.copy(alpha = 0.04f))),
            shape = shape,
        )

// Denser variant of the glass surface with rounded corners of the given radius.
internal fun Modifier.glassPanel(cornerRadius: Dp): Modifier {
    val shape = RoundedCornerShape(cornerRadius)
    // clip comes first, so the gradient, the border and anything the caller chains after it stay
    // inside the rounded outline.
    return clip(shape)
        .background(
            Brush.verticalGradient(
                listOf(Color(0xFF262A31).copy(alpha = 0.94f), Color(0xFF15181C).copy(alpha = 0.96f)),
            ),
        )
        .border(
            width = 1.dp,
            brush = Brush.verticalGradient(listOf(Color.White.copy(alpha = 0.22f), Color.White.copy(alpha = 0.04f))),
            shape = shape,
        )
}

// Click handling without ripple; the element shrinks to pressScale while pressed.
internal fun Modifier.clickableNoRipple(
    onLongClick: (() -> Unit)? = null,
    pressScale: Float = 0.94f,
    onClick: () -> Unit,
): Modifier =
    composed {
        // composed gives each element that uses this modifier its own pressed state.
        var pressed by remember { mutableStateOf(false) }
        // Pressed, the element animates to pressScale and back to 1 on release. With the default
        // 0.94, it shrinks by 6 percent.
        val scale by animateFloatAsState(if (pressed) pressScale else 1f, label = "pressScale")
        // A tap runs the newest callbacks: a recomposition that passes new lambdas (a press
        // recomposes the caller) keeps the gesture going.
        val click by rememberUpdatedState(onClick)
        // longClick always holds the newest onLongClick without restarting the gesture detector
        // below.
        val longClick by rememberUpdatedState(onLongClick)
        // graphicsLayer wraps everything chained after this modifier, so only that later part of
        // the chain scales; modifiers placed before it keep their size.
        graphicsLayer {
            scaleX = scale
            scaleY = scale
        }.pointerInput(onLongClick != null) {
            // onPress sets pressed, then waits in tryAwaitRelease, which returns on release or
            // cancel, so the scale always comes back. onTap fires only on a completed tap, and a
            // press that turns into a long press calls longClick instead of click.
            detectTapGestures(
                onPress = {
                    pressed = true
                    tryAwaitRelease()
                    pressed = false
                },
                onLongPress = if (onLongClick != null) { _ -> longClick?.invoke() } else null,
                onTap = { click() },
            )
        }
    }


@Composable
fun initialAvatar(name: String, size: Float) {
    // The accent comes from the composition local, so the avatar follows the current theme.
    val accentColor = AppTypography.LocalAccentColor.current
    // The fill runs from the accent to the accent blended 45 percent toward black.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(
                Brush.linearGradient(
                    listOf(accentColor, lerp(accentColor, Color.Black, 0.45f)),
                ),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The initial is the first character after trimming, uppercased, so " ana" shows "A". A
        // blank name shows "?". The letter is 0.48 times the size, about 46 sp for a 96 dp avatar.
        Text(
            text = name.trim().firstOrNull()?.toString()?.uppercase() ?: "?",
            style = AppTypography.headingStyle((size * 0.48f).sp, ColorPalette.black),
        )
    }
}

@Composable
fun iconButton(
    glyph: ActionIcon,
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Despite its name, backgroundColor is the accent, and it is used only when selected.
    val backgroundColor = AppTypography.LocalAccentColor.current
    // A 54 dp pill. Selected, it fills with the accent and its border turns transparent; otherwise
    // it shows an 8 percent white fill with the outline color.
    Row(
        modifier = modifier
            .height(54.dp)
            .clickableNoRipple(onClick = onClick)
            .clip(CircleShape)
            .background(if (selected) backgroundColor else Color.White.copy(alpha = 0.08f))
            .border(1.dp, if (selected) Color.Transparent else ColorPalette.outline, CircleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The glyph and label turn black on the accent fill and white on the dark one.
        Glyph(glyph, 22f, if (selected) ColorPalette.black else ColorPalette.white)
        Spacer(Modifier.width(10.dp))
        Text(
            text = label,
            style = AppTypography.headingStyle(16.sp, if (selected) ColorPalette.black else ColorPalette.white, FontWeight.Medium),
        )
    }
}

@Composable
internal fun progressRow(
    icon: ActionIcon,
    label: String,
    progress: Float,
    onChange: (Float) -> Unit,
) {
    // The accent paints the filled part of the track.
    val backgroundColor = AppTypography.LocalAccentColor.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Glyph(icon, 28f, ColorPalette.white)
        Spacer(Modifier.width(16.dp))
        Text(
            text = label,
            modifier = Modifier.width(90.dp),
            style = AppTypography.bodyStyle(16.sp, ColorPalette.white),
        )
        // Track: tapping or dragging sets the value from the horizontal position.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .height(56.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.07f))
                .pointerInput(Unit) {
                    // A tap maps x over the track width in pixels to a fraction. On a 400 px
                    // track, a tap at x 100 sends 0.25. Coercion keeps the value within 0..1.
                    detectTapGestures { offset -> onChange((offset.x / size.width).coerceIn(0f, 1f)) }
                }
                .pointerInput(Unit) {
                    // Each drag event sends the finger's absolute position, not the drag amount,
                    // so the value follows the finger. Dragging past either end pins it at 0 or 1.
                    detectHorizontalDragGestures { change, _ ->
                        onChange((change.position.x / size.width).coerceIn(0f, 1f))
                    }
                },
        ) {
            // The fill width is maxWidth times progress, so 0.5 on a 300 dp track draws 150 dp.
            Box(
                Modifier
                    .fillMaxHeight()
                    .width(maxWidth * progress)
                    .background(backgroundColor),
            )
        }
        Spacer(Modifier.width(16.dp))
        // toInt truncates, so 0.999 reads "99%" and only exactly 1 reads "100%".
        Text(
            text = "${(100 * progress).toInt()}%",
            modifier = Modifier.width(52.dp),
            style = AppTypography.bodyStyle(15.sp, ColorPalette.white),
        )
    }
}

@Composable
internal fun MoodSelector(selected: Int, onChange: (Int) -> Unit) {
    // labels and sub are matched by index. onChange receives 0, 1 or 2, and a selected value
    // outside that range highlights no card.
    val labels = listOf("Noite", "Esporte", "Calmo")
    // Each subtitle is shown under the label at the same index.
    val sub = listOf("O tema como você montou", "Luz vermelha, movimento mais intenso", "Sem movimento, cores suaves")
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        labels.forEachIndexed { i, l ->
            val sel = i == selected
            // Equal weights split the row into thirds. The selected card gets a brighter fill and
            // a 50 percent white border.
            Column(
                Modifier.weight(1f)
                    .clickableNoRipple(onClick = { onChange(i) })
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color.White.copy(alpha = if (sel) 0.12f else 0.04f))
                    .border(
                        1.dp,
                        if (sel) ColorPalette.white.copy(alpha = 0.5f) else ColorPalette.outline,
                        RoundedCornerShape(22.dp)
                    )
                    .padding(16.dp)
            ) {
                Text(l, style = bodyStyle(26.sp, if (sel) ColorPalette.white else ColorPalette.secondary))
                // Subtitles are held to one muted line and cut with an ellipsis when a card is too
                // narrow.
                Text(
                    sub[i],
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = bodyStyle(12.sp, ColorPalette.muted)
                )
            }
        }
    }
}

@Composable
internal fun MenuPanel(home: HomeState, actions: ListenerState, modifier: Modifier) {
    // The row holds two stacked columns with weight 1 each and a full-height badge with weight
    // 1.1, so the message badge gets 1.1 / 3.1, about 35 percent, of the width.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // In the left column, Viagem and Lembretes split the height 1.15 to 1, about 53 and 47
            // percent. The same TripCardContent builder is used for three badges with 0, 1 and 2.
            // Its result is invoked with the badge's column scope.
            StatusBadge("Viagem", Modifier.weight(1.15f)) { TripCardContent(home, actions, 0).invoke(this) }
            StatusBadge("Lembretes", Modifier.weight(1f)) { RemindersContent(home.reminders) }
        }
        Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // In the right column, Clima and Contatos split the height 0.85 to 1.3, about 40 and
            // 60 percent.
            StatusBadge("Clima", Modifier.weight(0.85f)) { WeatherSummaryContent(home) }
            StatusBadge("Contatos", Modifier.weight(1.3f)) { TripCardContent(home, actions, 1).invoke(this) }
        }
        // The third badge spans the row's full height, not a share of a column.
        StatusBadge("Mensagens", Modifier.weight(1.1f).fillMaxHeight()) { TripCardContent(home, actions, 2).invoke(this) }
    }
}

@Composable
fun StatusBadge(text: String, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // A 28 dp rounded card used for every badge in MenuPanel.
    val shape = RoundedCornerShape(28.dp)
    // The fill fades from 7 to 2.5 percent white and the border from 18 to 3 percent, so the top
    // edge reads brighter. The 20 dp padding comes last and insets the title and content.
    Column(
        modifier = modifier
            .clip(shape)
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.07f),
                        Color.White.copy(alpha = 0.025f)
                    )
                )
            )
            .border(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color.White.copy(alpha = 0.18f),
                        Color.White.copy(alpha = 0.03f)
                    )
                ),
                shape
            )
            .padding(20.dp)
    ) {
        // The title is followed by an 8 dp gap, then content, all in this column's scope.
        Text(
            text,
            style = bodyStyle(14.sp, ColorPalette.secondary)
        )
        Spacer(Modifier.height(8.dp))
        content()
    }
}

@JvmName("Chip")
@Composable
internal fun Chip(t: String, dot: Color) {
    // The dot's alpha swings from 0.35 to 1 and back, taking 1.1 s each way, without end for as
    // long as the chip is shown.
    val pulse by rememberInfiniteTransition(label = "chip").animateFloat(
        0.35f, 1f,
        infiniteRepeatable(tween(1100, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "dot"
    )
    Row(
        Modifier.glassCard(CircleShape).padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // graphicsLayer comes before clip and background, so the alpha fades the whole dot.
        Box(Modifier.size(8.dp).graphicsLayer { alpha = pulse }.clip(CircleShape).background(dot))
        Spacer(Modifier.width(8.dp))
        // The label is capped at 200 dp and one line, so a long text ends in an ellipsis instead
        // of widening the chip.
        Text(
            t,
            Modifier.widthIn(max = 200.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = bodyStyle(13.sp, ColorPalette.white)
        )
    }
}

@Composable
internal fun OptionCard(icon: ActionIcon, text: String, selectedCard: Boolean, onClick: () -> Unit) {
    val accent = LocalAccentColor.current
    // Selected, the pill fills with the accent and drops its border; otherwise it is a translucent
    // dark fill with a 16 percent white border. The end padding is 4 dp larger than the start,
    // leaving more room after the text than before the glyph.
    Row(
        Modifier.clickableNoRipple(onClick = onClick)
            .clip(CircleShape)
            .background(if (!selectedCard) Color(0xFF15181C).copy(alpha = 0.75f) else accent)
            .border(1.dp, if (selectedCard) Color.Transparent else Color.White.copy(alpha = 0.16f), CircleShape)
            .padding(start = 14.dp, top = 10.dp, end = 18.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The glyph and text turn black on the accent fill and white on the dark fill.
        Glyph(icon, 20f, if (selectedCard) ColorPalette.black else ColorPalette.white)
        Spacer(Modifier.width(8.dp))
        Text(
            text,
            style = headingStyle(
                15.sp,
                if (selectedCard) ColorPalette.black else ColorPalette.white,
                FontWeight.Medium
            )
        )
    }
}

@Composable
fun showCallScreen(
    location: Location?,
    speed: Float?,
    useBearing: Boolean,
    navInfo: app.assistant.NavInfo?,
    label: String?,
    isPhone: Boolean,
    modifier: Modifier,
    onOpen: () -> Unit,
    onPick: () -> Unit,
    onRequestLocation: () -> Unit,
    bearing: Int?,
    hasHouse: Boolean,
    workSet: Boolean,
    hasWork: Boolean,
    onHouseClick: () -> Unit,
    onWorkClick: () -> Unit,
    isTracking: Boolean,
) {
    // The accent colors the glow, the puck and the label chip's dot.
    val primary = LocalAccentColor.current
    // The whole card is clipped to 40 dp corners. The same shape is reused by the edge border
    // drawn last.
    val shape = RoundedCornerShape(40.dp)
    // The context is passed to the street-name lookup in the effect below.
    val context = LocalContext.current
    // The states are remembered, so later passes reuse the first instance and keep its value.
    val placeNameState = remember { mutableStateOf<String?>(null) }
    // Holds the last location a lookup was started for, and is the reference point for the 100 m
    // rule.
    val effectState = remember { mutableStateOf<Location?>(null) }
    // Restarted when location differs: the street name is looked up again once the car has
    // moved 100 m from the place last looked up.
    LaunchedEffect(location) {
        // A null location or one within 100 m of the last lookup does nothing. On the first run
        // effectState is null, the distance becomes Float.MAX_VALUE, and the lookup runs. A fix 60
        // m from the last looked-up point is skipped; one 140 m away triggers a new lookup.
        if (location == null || (effectState.value?.distanceTo(location) ?: Float.MAX_VALUE) < 100f) return@LaunchedEffect
        // This is recorded before the lookup runs, so the 100 m is measured from where a lookup
        // was started, whatever its result.
        effectState.value = location
        // The lookup runs on the IO dispatcher. A null result keeps the previous street name
        // instead of clearing it.
        placeNameState.value = withContext(Dispatchers.IO) { GeoLookupCoroutine().nearestThoroughfare(context, location) } ?: placeNameState.value
    }
    // This is read during composition, so the overlay recomposes when a new name arrives.
    val placeName = placeNameState.value as String?
    Box(modifier.clip(shape).background(Color(4279374872L))) {
        // One shared full-size modifier is used for the map, the press layer and the edge border.
        val fillMax = Modifier.fillMaxSize()
        // Drawn first, so every later child of the box paints over the map.
        LocationMap(location, speed, fillMax, isTracking)
        val modifierCompanion = Modifier
        // The top shade covers the first 230 dp of the card.
        val topShade = modifierCompanion.fillMaxWidth(1.0f).height(230.dp)
        val transparent = Color.Transparent
        // With these stops, the shade is solid at the top, 75 percent opaque at 45 percent of its
        // height (about 104 dp down a 230 dp shade), and transparent at the bottom.
        val topStops = arrayOf(
            0.0f to Color(4279572508L),
            0.45f to Color(4279572508L).copy(alpha = 0.75f),
            1.0f to transparent,
        )
        // The shade is drawn over the map, under the glow and overlays.
        Box(topShade.background(Brush.verticalGradient(*topStops)))
        val glowArea = modifierCompanion.fillMaxWidth(1.0f).height(260.dp)
        // Rebuilt only when the accent changes. The accent is passed as the Long form of its
        // packed color value.
        val drawGlow = remember(primary) { b0.c_2(4, primary.value.toLong()) }
        // A 260 dp tall canvas at the top of the card that hands its draw scope to drawGlow.
        Canvas(glowArea) { drawGlow(this) }
        val bottomCenter = Alignment.BottomCenter
        // The bottom shade fills the lower 200 dp of the card and goes from transparent to 92
        // percent opaque downward.
        val bottomShade = Modifier.align(bottomCenter).fillMaxWidth(1.0f).height(200.dp)
        val bottomColors = arrayOf(
            transparent,
            Color(4279111699L).copy(alpha = 0.92f),
        )
        // Under the speed readout and pill row, which follow in the box and so draw over it.
        Box(bottomShade.background(Brush.verticalGradient(bottomColors.toList())))
        // The puck is given whether a location is known.
        PulsingPuck(primary, location != null)
        // Sized with fillMax, so it spans the whole card; laid under the buttons, which take their
        // own taps. PressScaleModifier receives both onPick and onOpen.
        val press = PressScaleModifier(0.98f, onPick, onOpen)
        // composed lets press build its modifier in composition each time this box is laid out,
        // over the whole card.
        Box(fillMax.composed { press(this) })
        val edge = 18.dp
        // The navigation overlay is padded on the top and sides but not the bottom.
        val navPadding = modifierCompanion.padding(start = edge, top = edge, end = edge)
        // The content animates whenever navInfo changes. The content lambda builds
        // HomeWorkButtonsContent from the location, the street name and the home and work flags.
        // It then invokes the result with this scope and the current value, which may be null.
        AnimatedContent(
            navInfo, navPadding, transitionSpec = IdMappingFunction(12) as AnimatedContentTransitionScope<NavInfo?>.() -> ContentTransform, label = "nav",
            // A new title or text slides in; the key hashes the two.
            contentKey = IdMappingFunction(15),
        ) { nav ->
            HomeWorkButtonsContent(location, placeName, hasHouse, hasWork, onHouseClick, workSet, onWorkClick)(this, nav)
        }
        // Anchored at the bottom start, with 18 dp of padding on every side.
        val bottomRow = Modifier.align(Alignment.BottomStart).fillMaxWidth(1.0f).padding(edge)
        Row(bottomRow, verticalAlignment = Alignment.CenterVertically) {
            // Arguments go in by position: useBearing fills SpeedReadout's gpsOn slot and bearing
            // fills its limit slot, so bearing is the number drawn on the limit sign.
            CallScreens.SpeedReadout(speed, useBearing, onRequestLocation, bearing)
            // The weighted spacer pushes the chip and pill column to the right end of the row.
            Spacer(Modifier.weight(1.0f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The chip, with its pulsing accent dot, is shown only when a label is given,
                // followed by a 10 dp gap.
                if (label != null) {
                    Chip(label, primary)
                    Spacer(modifierCompanion.height(10.dp))
                }
                val pillVertical = 12.dp
                // A white pill with 16 dp of padding before the glyph and 20 dp after the text.
                Row(
                    modifierCompanion.clip(CircleShape).background(ColorPalette.white)
                        .padding(16.dp, pillVertical, 20.dp, pillVertical),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val pickIcon = ActionIcon.Celular
                    val accent = ColorPalette.black
                    Glyph(pickIcon, 24f, accent)
                    Spacer(modifierCompanion.width(8.dp))
                    // The text reads "Celular" when isPhone is true and "Escolher app" otherwise.
                    Text(if (isPhone) "Celular" else "Escolher app", style = headingStyle(16.sp, accent, FontWeight.SemiBold))
                }
            }
        }
        val attributionStyle = bodyStyle(9.sp, ColorPalette.muted)
        // A small attribution line centered at the card's bottom edge, 6 dp up.
        Text("\u00a9 OpenStreetMap", Modifier.align(bottomCenter).padding(bottom = 6.dp), style = attributionStyle)
        val black = Color.Black
        val edgeColors = arrayOf(
            black.copy(alpha = 0.22f),
            black.copy(alpha = 0.03f),
        )
        // Drawn last, so this dark border, fading from 22 to 3 percent black, sits over the map
        // and every overlay.
        Box(fillMax.border(1.dp, Brush.verticalGradient(edgeColors.toList()), shape))
    }
}

@Composable
internal fun NightOverlay(visible: Boolean) {
    // The tint fades to 20 percent over 1.5 s when visible and back to 0 when hidden.
    val a by animateFloatAsState(if (visible) 0.2f else 0f, tween(1500), label = "night")
    // Once the alpha drops below 0.001, the canvas leaves composition, so a hidden overlay draws
    // nothing.
    if (a > 0.001f) Canvas(Modifier.fillMaxSize()) {
        drawRect(Color(0xFFB0360E), alpha = a)
    }
}

/**
 * A one-line muted caption at 13 sp.
 */
@Composable
internal fun Label(t: String) =
    Text(t, style = bodyStyle(13.sp, ColorPalette.muted))

@Composable
fun Toggle(value: Boolean, onToggle: (Boolean) -> Unit) {
    val accent = LocalAccentColor.current
    // The knob travels 26 dp. The 60 dp track minus 3 dp padding on each side leaves 54 dp, and 54
    // minus the 28 dp knob is 26, so the knob ends exactly at the right edge. The damping of 0.62
    // gives it a small bounce.
    val knob by animateDpAsState(if (value) 26.dp else 0.dp, spring(0.62f, 520f), label = "tg")
    // The track fades from a 14 percent white fill to the accent as the value turns on.
    val track by animateColorAsState(
        if (!value) Color.White.copy(alpha = 0.14f) else accent,
        label = "tgc",
    )
    // The toggle is stateless: a tap calls onToggle with the opposite of value, and it moves only
    // when the caller passes the new value back. clickableNoRipple comes after clip and
    // background, so its 0.95 press scale shrinks only the padded knob, not the track.
    Box(
        modifier = Modifier
            .size(width = 60.dp, height = 34.dp)
            .clip(CircleShape)
            .background(track)
            .clickableNoRipple(pressScale = 0.95f, onClick = { onToggle(!value) })
            .padding(3.dp),
    ) {
        // Knob slides to the right while the toggle is on.
        Box(modifier = Modifier.offset(x = knob).size(28.dp).clip(CircleShape).background(Color.White))
    }
}

@Composable
fun SettingRow(title: String, value: Boolean, onToggle: (Boolean) -> Unit) {
    // The title takes all free width, so the toggle always sits at the row's right end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            style = bodyStyle(16.sp, ColorPalette.white),
        )
        Toggle(value, onToggle)
    }
}

@Composable
fun UpdateAvailableCard(
    release: Release,
    isInstalling: Boolean,
    onInstall: () -> Unit,
    onLater: () -> Unit,
) {
    // glassPanel comes before padding, so the 18 dp sits inside the rounded panel.
    Column(modifier = Modifier.glassPanel(28.dp).padding(18.dp), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 48 dp accent circle holding the black arrow glyph.
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape).background(LocalAccentColor.current),
                contentAlignment = Alignment.Center,
            ) {
                // The arrow glyph is turned to point up-right.
                Box(modifier = Modifier.rotate(135f)) {
                    Glyph(ActionIcon.Arrow, 24f, ColorPalette.black, strokeWidth = 1.9f)
                }
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                // The title is a fixed word followed by the release's name.
                Text("Nimbus ${release.name}", style = AppTypography.headingStyleDefault(26.sp))
                Text(
                    text = "Versão nova disponível",
                    style = bodyStyle(13.sp),
                )
            }
        }
        val notes = release.notes
        // The notes block and its spacer appear only when notes is neither null nor blank. At most
        // three lines are shown, with an ellipsis.
        if (!notes.isNullOrBlank()) {
            Spacer(Modifier.height(10.dp))
            Text(
                notes,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = bodyStyle(15.sp, ColorPalette.white).copy(lineHeight = 22.sp),
            )
        }
        Spacer(Modifier.height(14.dp))
        // Both buttons have weight 1, so they split the width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            iconButton(ActionIcon.Close, "Depois", false, onLater, Modifier.weight(1f))
            // The label reads "Baixando…" while isInstalling is true, and "Instalar" otherwise.
            val label = if (isInstalling) "Baixando…" else "Instalar"
            // While installing, taps are swallowed, so onInstall is not called again. The button
            // keeps its selected accent look throughout.
            iconButton(ActionIcon.Arrow, label, true, { if (!isInstalling) onInstall() }, Modifier.weight(1f))
        }
    }
}

@JvmName("VolumeRow")
@Composable
fun VolumeRow(level: Float, modifier: Modifier) {
    val accent = LocalAccentColor.current
    Row(
        modifier = modifier.glassPanel(28.dp).padding(horizontal = 22.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Glyph(ActionIcon.Volume, 26f, ColorPalette.white)
        Spacer(Modifier.width(16.dp))
        // The track has a fixed width of 260 dp instead of a weight, so the row's width depends on
        // the percentage text.
        Box(
            modifier = Modifier.width(260.dp).height(6.dp).clip(CircleShape).background(ColorPalette.surfaceVariant),
        ) {
            // The fill is clamped to 0..1, so an out-of-range level draws an empty or full bar.
            Box(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(level.coerceIn(0f, 1f)).background(accent),
            )
        }
        Spacer(Modifier.width(16.dp))
        // The text is not clamped: a level of 1.2 reads "120%" while the bar shows full.
        Text(
            text = "${(level * 100).toInt()}%",
            style = bodyStyle(15.sp, ColorPalette.white),
        )
    }
}

@Composable
fun SectionWithContent(title: String, content: @Composable () -> Unit) {
    // The content is invoked directly in this column, so each child it emits gets 14 dp of spacing
    // from the title and from each other. The 34 dp bottom padding separates one section from the
    // next.
    Column(
        modifier = Modifier.padding(bottom = 34.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Text(
            title,
            style = AppTypography.headingStyleDefault(30.sp)
        )
        content()
    }
}

@Composable
fun CallerInfoRow(
    name: String, number: String, isCurrentlyCalling: Boolean?,
    buttonText: String, onCallButtonClick: () -> Unit
) {
    // The accent is used only for the "Ativo" text.
    val accent = LocalAccentColor.current
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(name, style = bodyStyle(16.sp, ColorPalette.white))
                Text(number, style = bodyStyle(13.sp))
            }
            // Only true shows "Ativo". Null and false both show the button with buttonText.
            if (isCurrentlyCalling == true) {
                Text(
                    "Ativo",
                    style = bodyStyle(14.sp, accent)
                )
            } else {
                // A pill button that calls onCallButtonClick and shrinks on press.
                Box(
                    modifier = Modifier
                        .clickableNoRipple(onClick = onCallButtonClick)
                        .clip(CircleShape)
                        .background(ColorPalette.surface)
                        .border(1.dp, ColorPalette.outline, CircleShape)
                        .padding(horizontal = 18.dp, vertical = 9.dp)
                ) {
                    Text(
                        buttonText,
                        style = bodyStyle(14.sp, ColorPalette.white)
                    )
                }
            }
        }
        // divider below the row
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.outline)
        )
    }
}

@Composable
fun assistantTitle(
    state: ConversationState,
    callbacks: ScreenCallbacks,
) {
    val model = state.model
    // Exactly two ids map to their own display names. Any other value falls through to the third
    // name.
    val modelName = if (model == "claude-sonnet-5-5") "Claude Sonnet 5.5" else if (model == "claude-haiku-5-5") "Claude Haiku 5.5" else "Claude Opus 5.5"
    // Closing calls callbacks.closeOrOpenHomeSettings(). The header actions come from
    // NewChatCardContent, and the sheet's body comes from AssistantSheet rendered in the sheet's
    // column scope.
    CallScreens.showInfoDialog(
        title = "Assistente",
        subtitle = "Com o seu " + modelName,
        onClose = { callbacks.closeOrOpenHomeSettings() },
        actionsContent = { NewChatCardContent(state, callbacks)() },
        content = { AssistantSheet(0, state, callbacks).render(this) },
    )
}

@Composable
fun statusBanner(turn: Turn) {
    val accentColor = AppTypography.LocalAccentColor.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (turn.fromUser) Arrangement.End else Arrangement.Start,
    ) {
        // isAction is tested first, so an action turn always shows as a dotted line, even when
        // fromUser is true. In that case it is still aligned to the end.
        when {
            // An action is an accent dot followed by the text in secondary gray.
            turn.isAction -> Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(accentColor),
                )
                Spacer(Modifier.width(8.dp))
                Text(turn.text, style = AppTypography.bodyStyle(14.sp, ColorPalette.secondary))
            }
            // A user turn is a bubble capped at 520 dp with an 8 percent white fill.
            turn.fromUser -> Box(
                modifier = Modifier
                    .widthIn(max = 520.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(Color.White.copy(alpha = 0.08f))
                    .padding(horizontal = 18.dp, vertical = 12.dp),
            ) {
                Text(turn.text, style = AppTypography.bodyStyle(17.sp, ColorPalette.white))
            }
            else -> Text(
                text = turn.text,
                modifier = Modifier.widthIn(max = 620.dp),
                style = AppTypography.headingStyleDefault(26.sp).copy(lineHeight = 32.sp),
            )
        }
    }
}

@Composable
internal fun Orb(state: ConversationState, modifier: Modifier) {
    val accent = LocalAccentColor.current
    // One infinite transition drives both the spin and the breathing value below.
    val transition = rememberInfiniteTransition(label = "orb")
    // One full turn takes 1.4 s while thinking and 9 s otherwise, with linear easing so the speed
    // stays constant.
    val spinner = transition.animateFloat(
        0f, 360f,
        infiniteRepeatable(tween(if (state.thinking) 1400 else 9000, easing = LinearEasing)),
        label = "spin"
    )
    // Swings 0→1→0, 2.6 s each way; while speaking the level target becomes 0.35–0.6 (idle 0 gives
    // 0.35, idle 1 gives 0.6).
    val idle = transition.animateFloat(
        0f, 1f,
        infiniteRepeatable(tween(2600), RepeatMode.Reverse),
        label = "breath"
    )
    // Follows the audio level while listening, breathes slowly while speaking, otherwise rests at zero.
    val f = animateFloatAsState(
        if (state.listening) state.level else if (state.speaking) idle.value * 0.25f + 0.35f else 0f,
        spring(dampingRatio = 0.6f, stiffness = 300f),
        label = "lvl"
    )
    // The drawer is built and invoked inside onDraw with the State holders themselves, so whatever
    // it reads from them is read while drawing.
    Canvas(modifier) {
        OrbitDrawer(accent.value.toLong(), state, idle, f, spinner)(this)
    }
}

@Composable
fun IncomingCall(info: CallInfo, onAnswer: () -> Unit, onDecline: () -> Unit) {
    // A 55 percent black scrim covers the whole screen and centers the call panel.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f)),
        contentAlignment = Alignment.Center
    ) {
        // A fixed 620 dp wide glass panel with 40 dp corners and 36 dp padding.
        Column(
            modifier = Modifier
                .width(620.dp)
                .glassPanel(40.dp)
                .padding(36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 96 dp avatar showing the caller's initial.
            initialAvatar(info.name, 96f)
            Spacer(Modifier.height(16.dp))
            // A long name is held to one line with an ellipsis.
            Text(
                text = info.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.headingStyleDefault(56.sp)
            )
            Text(
                "Ligação chegando",
                style = bodyStyle(16.sp)
            )
            Spacer(Modifier.height(30.dp))

            // Decline comes first, on the left, and answer on the right, 60 dp apart. The
            // 135-degree rotation turns the decline handset.
            Row(
                horizontalArrangement = Arrangement.spacedBy(60.dp)
            ) {
                CallScreens.showLabelChip(
                    "Recusar",
                    Color(0xFFFF5B4A), // vermelho
                    135f,
                    onDecline
                )
                CallScreens.showLabelChip(
                    "Atender",
                    Color(0xFF5BD08A), // verde
                    0f,
                    onAnswer
                )
            }
        }
    }
}

/** The call and settings icon set that the Glyph below draws. */
enum class IconKind { CALL, SHIELD, LOCK, MIC, CHECK, EYE, HISTORY, KEYPAD, MANE, ARROW, DELETE, CONTACTS, SETTINGS, CLOCK, VIDEO, USERS }

@Composable
fun Glyph(
    glyph: IconKind,
    glyphSize: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    stroke: Float = 1.5f
) {
    // Shapes are laid out as fractions of the canvas, so they scale with glyphSize. The stroke is
    // in pixels and does not scale.
    Canvas(modifier = modifier.size(glyphSize)) {
        val w = size.width
        val h = size.height
        // These four values bound a box from 22 to 78 percent of the width and 34 to 66 percent of
        // the height. On a 100 px canvas that is x 22..78 and y 34..66. Only CALL and EYE use it.
        val left = w * 0.22f
        val top = h * 0.34f
        val right = w * 0.78f
        val bottom = h * 0.66f
        val strokeStyle = Stroke(width = stroke, cap = StrokeCap.Round, join = StrokeJoin.Round)

        when (glyph) {
            // Two 120-degree arcs of the same oval, one from 200 along the top and one from 20
            // along the bottom, plus a short diagonal between them.
            IconKind.CALL -> {
                // handset "S" loose: use stroked arc + lines
                drawArc(color, 200f, 120f, false, Offset(left, top), Size(right - left, bottom - top), style = strokeStyle)
                drawArc(color, 20f, 120f, false, Offset(left, top), Size(right - left, bottom - top), style = strokeStyle)
                drawLine(
                    color,
                    Offset(w * 0.40f, h * 0.48f),
                    Offset(w * 0.62f, h * 0.58f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
            }
            // A closed six-point outline from the top point at 18 percent down to the tip at 82
            // percent.
            IconKind.SHIELD -> {
                // shield outline + small inner lock V
                val shield = Path().apply {
                    moveTo(w * 0.5f, h * 0.18f)
                    lineTo(w * 0.76f, h * 0.28f)
                    lineTo(w * 0.72f, h * 0.62f)
                    lineTo(w * 0.5f, h * 0.82f)
                    lineTo(w * 0.28f, h * 0.62f)
                    lineTo(w * 0.24f, h * 0.28f)
                    close()
                }
                drawPath(shield, color, style = strokeStyle)
                // Two strokes meeting at (50, 62 percent) form a check mark inside the outline.
                drawLine(
                    color,
                    Offset(w * 0.36f, h * 0.48f),
                    Offset(w * 0.5f, h * 0.62f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
                drawLine(
                    color,
                    Offset(w * 0.5f, h * 0.62f),
                    Offset(w * 0.66f, h * 0.38f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
            }
            // The shackle runs from 180 to 360 degrees, which is the upper half of its oval. On a
            // 100 px canvas it spans x 36..64 and ends at y 41, inside the body, which starts at y
            // 48.
            IconKind.LOCK -> {
                // padlock
                drawArc(color, 180f, 180f, false, Offset(w * 0.36f, h * 0.26f), Size(w * 0.28f, h * 0.30f), style = strokeStyle)
                drawRect(
                    color,
                    topLeft = Offset(w * 0.30f, h * 0.48f),
                    size = Size(w * 0.40f, h * 0.32f),
                    style = strokeStyle
                )
                // The keyhole dot's radius is 0.9 times the stroke width, so it grows with the
                // stroke and not with the canvas.
                drawCircle(color, radius = stroke * 0.9f, center = Offset(w * 0.5f, h * 0.62f))
            }
            // On a 100 px canvas the body spans x 37..63 and y 22..62.
            IconKind.MIC -> {
                // mic icon
                val cx = w * 0.5f
                val ringTop = h * 0.22f
                drawRect(
                    color,
                    topLeft = Offset(cx - w * 0.13f, ringTop),
                    size = Size(w * 0.26f, h * 0.40f),
                    style = strokeStyle
                ) // body top
                // Both this arc and the cradle below sweep 0 to 180, the lower half of their
                // ovals, giving a doubled curve under the body.
                drawArc(color, 0f, 180f, false, Offset(cx - w * 0.20f, h * 0.52f), Size(w * 0.40f, h * 0.18f), style = strokeStyle)
                // The stem drops from 70 to 84 percent of the height at the horizontal center.
                drawLine(color, Offset(cx, h * 0.70f), Offset(cx, h * 0.84f), strokeWidth = stroke, cap = StrokeCap.Round)
                // simple cradle
                drawArc(color, 0f, 180f, false, Offset(cx - w * 0.18f, h * 0.48f), Size(w * 0.36f, h * 0.22f), style = strokeStyle)
            }
            IconKind.CHECK -> {
                // An open three-point path with a short left leg and a long right leg that meet at
                // (44, 72 percent).
                val p = Path().apply {
                    moveTo(w * 0.24f, h * 0.54f)
                    lineTo(w * 0.44f, h * 0.72f)
                    lineTo(w * 0.76f, h * 0.32f)
                }
                drawPath(p, color, style = strokeStyle)
            }
            IconKind.EYE -> {
                // The arc's box depends on top: its height is bottom minus 0.9 × top. On a 100 px
                // canvas that is 66 − 30.6 = 35.4, with the box starting at y 35.7. The sweep from
                // 20 to 160 covers the lower curve.
                drawArc(color, 20f, 140f, false, Offset(left, top * 1.05f), Size(right - left, bottom - top * 0.9f), style = strokeStyle)
                drawCircle(color, radius = stroke * 0.8f, center = Offset(w * 0.5f, h * 0.5f))
            }
            // A ring of radius 0.2 × width with two hands: one up to 38 percent of the height, one
            // down-right to (62, 60 percent).
            IconKind.HISTORY -> {
                drawCircle(color, radius = w * 0.2f, center = Offset(w * 0.5f, h * 0.5f), style = strokeStyle)
                drawLine(color, Offset(w * 0.5f, h * 0.38f), Offset(w * 0.5f, h * 0.5f), strokeWidth = stroke, cap = StrokeCap.Round)
                drawLine(
                    color,
                    Offset(w * 0.5f, h * 0.5f),
                    Offset(w * 0.62f, h * 0.60f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
            }
            IconKind.KEYPAD -> {
                // Columns fall at start + column × step × 0.9, which is 30, 42.6 and 55.2 percent
                // of the width. Rows fall at 30, 50 and 70 percent of the height. Dot radius
                // equals the stroke width.
                val step = w * 0.14f
                val start = w * 0.30f
                val rows = listOf(h * 0.30f, h * 0.50f, h * 0.70f)
                rows.forEach { y ->
                    for (cIdx in 0..2) {
                        drawCircle(color, radius = stroke, center = Offset(start + cIdx * step * 0.9f, y))
                    }
                }
            }
            IconKind.MANE -> {
                // three stacked bars
                val len = w * 0.44f
                val row = h * 0.50f
                drawLine(
                    color,
                    Offset(w * 0.5f - len / 2, row - h * 0.12f),
                    Offset(w * 0.5f + len / 2, row - h * 0.12f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
                drawLine(
                    color,
                    Offset(w * 0.5f - len / 2, row + h * 0.0f),
                    Offset(w * 0.5f + len / 2, row + h * 0.0f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
                drawLine(
                    color,
                    Offset(w * 0.5f - len / 2, row + h * 0.12f),
                    Offset(w * 0.5f + len / 2, row + h * 0.12f),
                    strokeWidth = stroke,
                    cap = StrokeCap.Round
                )
            }
            // The shaft runs from 22 to 80 percent of the width, and the head legs reach back to
            // 62 percent.
            IconKind.ARROW -> {
                val cy = h * 0.5f
                val arrow = Path().apply {
                    moveTo(w * 0.22f, cy)
                    lineTo(w * 0.80f, cy)
                    lineTo(w * 0.62f, cy - h * 0.18f)
                    // moveTo returns to the tip, so the second leg starts there without a stroke
                    // joining the first leg's end.
                    moveTo(w * 0.80f, cy)
                    lineTo(w * 0.62f, cy + h * 0.18f)
                }
                drawPath(arrow, color, style = strokeStyle)
            }
            // The upper half of an oval at the top, with two lines below it that meet at (62, 68
            // percent).
            IconKind.DELETE -> {
                drawArc(color, 180f, 180f, false, Offset(w * 0.26f, h * 0.18f), Size(w * 0.48f, h * 0.34f), style = strokeStyle)
                drawLine(color, Offset(w * 0.38f, h * 0.50f), Offset(w * 0.62f, h * 0.68f), strokeWidth = stroke, cap = StrokeCap.Round)
                drawLine(color, Offset(w * 0.62f, h * 0.68f), Offset(w * 0.38f, h * 0.82f), strokeWidth = stroke, cap = StrokeCap.Round)
            }
            // A head circle of radius 0.14 × width, with a shoulder arc from 200 to 340 below it.
            IconKind.CONTACTS -> {
                drawCircle(color, radius = w * 0.14f, center = Offset(w * 0.5f, h * 0.36f), style = strokeStyle)
                drawArc(color, 200f, 140f, false, Offset(w * 0.28f, h * 0.58f), Size(w * 0.44f, h * 0.26f), style = strokeStyle)
            }
            IconKind.SETTINGS -> {
                val gearCx = w * 0.5f
                val gearCy = h * 0.5f
                // The ring radius is 28 percent of the width, and each tooth extends 14 percent
                // beyond it, out to 42 percent.
                val rad = w * 0.28f
                val tooth = w * 0.14f
                // gear ring
                drawCircle(color, radius = rad, center = Offset(gearCx, gearCy), style = strokeStyle)
                // 6 teeth axis
                for (i in 0..5) {
                    // Degrees are converted to radians: i = 1 gives 60 × π/180, about 1.047, so
                    // the six teeth sit every 60 degrees starting from the right.
                    val angle = (i * 60f) * (Math.PI / 180f).toFloat()
                    val cx = gearCx + cos(angle) * rad
                    val cy = gearCy + sin(angle) * rad
                    drawLine(
                        color,
                        Offset(cx, cy),
                        Offset(cx + cos(angle) * tooth, cy + sin(angle) * tooth),
                        strokeWidth = stroke,
                        cap = StrokeCap.Round
                    )
                }
                // A second ring at 0.95 of the radius sits just inside the first, thickening the
                // gear's rim.
                drawCircle(color, radius = rad * 0.95f, center = Offset(gearCx, gearCy), style = strokeStyle)
            }
            IconKind.CLOCK -> {
                val cx = w * 0.5f
                val cy = h * 0.5f
                // The face radius is 26 percent of the width. The long hand reaches 0.8 of it
                // straight up, and the short hand reaches (0.65, 0.35) of it toward the lower
                // right.
                val r = w * 0.26f
                drawCircle(color, radius = r, center = Offset(cx, cy), style = strokeStyle)
                drawLine(color, Offset(cx, cy - r * 0.8f), Offset(cx, cy), strokeWidth = stroke, cap = StrokeCap.Round)
                drawLine(color, Offset(cx, cy), Offset(cx + r * 0.65f, cy + r * 0.35f), strokeWidth = stroke, cap = StrokeCap.Round)
            }
            // On a 100 px canvas the body spans x 24..76 and y 30..66.
            IconKind.VIDEO -> {
                drawRoundRect(
                    color,
                    topLeft = Offset(w * 0.24f, h * 0.30f),
                    size = Size(w * 0.52f, h * 0.36f),
                    cornerRadius = CornerRadius(w * 0.08f, h * 0.08f),
                    style = strokeStyle
                )
                // An open three-point path from the body's right edge at 76 percent out to 92
                // percent. It is not closed, so no side returns to the body.
                val tri = Path().apply {
                    moveTo(w * 0.76f, h * 0.44f)
                    lineTo(w * 0.92f, h * 0.34f)
                    lineTo(w * 0.92f, h * 0.66f)
                }
                drawPath(tri, color, style = strokeStyle)
            }
            // Two figures. The right one has a smaller head (0.09 against 0.11 of the width), set
            // slightly lower and further right, and a narrower shoulder arc.
            IconKind.USERS -> {
                drawCircle(color, radius = w * 0.11f, center = Offset(w * 0.38f, h * 0.38f), style = strokeStyle)
                drawArc(color, 200f, 120f, false, Offset(w * 0.18f, h * 0.56f), Size(w * 0.40f, h * 0.24f), style = strokeStyle)
                drawCircle(color, radius = w * 0.09f, center = Offset(w * 0.66f, h * 0.42f), style = strokeStyle)
                drawArc(color, 200f, 110f, false, Offset(w * 0.48f, h * 0.56f), Size(w * 0.36f, h * 0.22f), style = strokeStyle)
            }
        }
    }
}

@Composable
fun showVoiceMessage(
    message: app.assistant.ChatMessage,
    onListen: () -> Unit,
    onReply: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The offset starts at 0f. offsetState is read below to place the panel and is also
    // handed to the drag handler.
    val offsetState = remember { mutableStateOf(0.0f) }
    // A new message restarts the wait: the panel goes by itself after 15 s (the effect's body is
    // missing from the recovered code, so the length is a chosen value).
    LaunchedEffect(message) {
        // The timer is keyed on message, so a new message cancels the old wait and starts a fresh
        // 15 s. If the panel leaves composition first, the wait is cancelled and onDismiss is not
        // called.
        delay(15_000)
        // onDismiss runs after the full 15 s.
        onDismiss()
    }
    // The offset is stored in dp, and the panel shifts by it horizontally before the glass surface
    // is applied.
    val panel = Modifier.offset(x = offsetState.value.dp)
        .glassPanel(28.dp)
    // A drag moves the panel; let go past 90 dp either way it is dismissed, else it returns.
    val draggable = panel.pointerInput(message) {
        // The detector restarts for each new message. On release, a TaskDispatcher is built from
        // onDismiss and the offset state and invoked at once.
        detectHorizontalDragGestures(
            onDragEnd = { TaskDispatcher(15, onDismiss, offsetState)() },
        ) { _, amount -> offsetState.value += amount / density }
    }
    // This value is used both as the panel's inner padding in dp and as the close glyph's size.
    val padding = 18f
    val padded = draggable.padding(padding.dp)
    Column(padded) {
        val modifierCompanion = Modifier
        val gap = 14.dp
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 52 dp avatar built from the sender's first letter.
            initialAvatar(message.sender, 52f)
            Spacer(modifierCompanion.width(gap))
            Column(Modifier.weight(1.0f)) {
                // The sender name is held to one line with an ellipsis so it cannot push the close
                // button off the row.
                Text(
                    message.sender, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    style = AppTypography.headingStyleDefault(26.sp),
                )
                Text(
                    message.app,
                    style = bodyStyle(13.sp),
                )
            }
            // The close button is a 40 dp tap target that dismisses at once and shrinks on press.
            val closeModifier = modifierCompanion.size(40.dp).clickableNoRipple(onClick = onDismiss)
            Box(closeModifier, contentAlignment = Alignment.Center) {
                Glyph(ActionIcon.Close, padding, ColorPalette.muted)
            }
        }
        val spacing = 10.dp
        Spacer(modifierCompanion.height(spacing))
        // A voice message shows a fixed label instead of its text. Other messages show up to three
        // lines with an ellipsis.
        Text(
            if (message.isVoiceMessage) "Mensagem de voz" else message.text, maxLines = 3, overflow = TextOverflow.Ellipsis,
            style = bodyStyle(17.sp, ColorPalette.white).copy(lineHeight = 24.sp),
        )
        Spacer(modifierCompanion.height(gap))
        Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.Top) {
            // With weight 1 and no reply button, this button spans the whole row.
            iconButton(ActionIcon.Volume, "Ouvir", false, onListen, Modifier.weight(1.0f))
            // The reply button is added only when canReply is set.
            if (message.canReply) {
                // The reply button uses the selected accent style and shares the row equally with
                // the listen button.
                iconButton(ActionIcon.Spark, "Responder", true, onReply, Modifier.weight(1.0f))
            }
        }
    }
}
