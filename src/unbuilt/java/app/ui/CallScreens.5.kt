package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.assistant.CallInfo
import kotlin.math.cos
import kotlin.math.sin

/**
 * Full-screen overlay with the call card centred over it. The 55% black scrim dims whatever is
 * underneath and keeps it visible.
 */
@Composable
fun IncomingCall(info: CallInfo, onAnswer: () -> Unit, onDecline: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .width(620.dp)
                .glassPanel(40.dp)
                .padding(36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Avatar(info.name, 96.dp)
            Spacer(Modifier.height(16.dp))
            // One line with an ellipsis, so a long caller name cannot push the card taller or past
            // its 620dp width.
            Text(
                text = info.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle(56.sp)
            )
            Text(
                "Ligação chegando",
                style = bodyStyle(16.sp)
            )
            Spacer(Modifier.height(30.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(60.dp)
            ) {
                // Decline passes 135f and answer passes 0f. Apart from label, colour and callback,
                // that number is the only difference between the two buttons.
                IconCircle(
                    "Recusar",
                    Color(0xFFFF5B4A), // vermelho
                    135f,
                    onDecline
                )
                IconCircle(
                    "Atender",
                    Color(0xFF5BD08A), // verde
                    0f,
                    onAnswer
                )
            }
        }
    }
}

@Composable
fun Glyph(
    glyph: IconKind,
    glyphSize: Dp,
    color: Color,
    modifier: Modifier = Modifier,
    stroke: Float = 1.5f
) {
    // All coordinates below are fractions of the canvas size, so each glyph scales with glyphSize.
    // The stroke width and the dot radii are raw pixels, though, so they stay the same at every
    // size.
    Canvas(modifier = modifier.size(glyphSize)) {
        val w = size.width
        val h = size.height
        // Shared box used only by CALL and EYE. On a 24px canvas it spans x 5.28 to 18.72 and y
        // 8.16 to 15.84.
        val left = w * 0.22f
        val top = h * 0.34f
        val right = w * 0.78f
        val bottom = h * 0.66f
        val strokeStyle = Stroke(width = stroke, cap = StrokeCap.Round, join = StrokeJoin.Round)

        when (glyph) {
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
                // The stroke style matters for open paths like this one. With the default fill,
                // CHECK, ARROW and VIDEO would be filled as closed shapes.
                drawPath(shield, color, style = strokeStyle)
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
            IconKind.LOCK -> {
                // padlock
                drawArc(color, 180f, 180f, false, Offset(w * 0.36f, h * 0.26f), Size(w * 0.28f, h * 0.30f), style = strokeStyle)
                drawRect(
                    color,
                    topLeft = Offset(w * 0.30f, h * 0.48f),
                    size = Size(w * 0.40f, h * 0.32f),
                    style = strokeStyle
                )
                // No style is given, so the keyhole is a filled dot. Its radius follows the stroke
                // width, not the canvas size.
                drawCircle(color, radius = stroke * 0.9f, center = Offset(w * 0.5f, h * 0.62f))
            }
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
                drawArc(color, 0f, 180f, false, Offset(cx - w * 0.20f, h * 0.52f), Size(w * 0.40f, h * 0.18f), style = strokeStyle)
                drawLine(color, Offset(cx, h * 0.70f), Offset(cx, h * 0.84f), strokeWidth = stroke, cap = StrokeCap.Round)
                // simple cradle
                drawArc(color, 0f, 180f, false, Offset(cx - w * 0.18f, h * 0.48f), Size(w * 0.36f, h * 0.22f), style = strokeStyle)
            }
            IconKind.CHECK -> {
                val p = Path().apply {
                    moveTo(w * 0.24f, h * 0.54f)
                    lineTo(w * 0.44f, h * 0.72f)
                    lineTo(w * 0.76f, h * 0.32f)
                }
                drawPath(p, color, style = strokeStyle)
            }
            IconKind.EYE -> {
                // The oval is nudged down and stretched. On a 24px canvas y becomes 8.568 and the
                // height 15.84 - 7.344 = 8.496. The 20° to 160° sweep then draws its lower curve.
                drawArc(color, 20f, 140f, false, Offset(left, top * 1.05f), Size(right - left, bottom - top * 0.9f), style = strokeStyle)
                drawCircle(color, radius = stroke * 0.8f, center = Offset(w * 0.5f, h * 0.5f))
            }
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
                val step = w * 0.14f
                val start = w * 0.30f
                val rows = listOf(h * 0.30f, h * 0.50f, h * 0.70f)
                rows.forEach { y ->
                    for (cIdx in 0..2) {
                        // Columns are spaced 0.9 × step = 0.126w apart, from 0.30w. On a 24px
                        // canvas that gives x 7.2, 10.224 and 13.248. Each dot's radius equals the
                        // stroke width.
                        drawCircle(color, radius = stroke, center = Offset(start + cIdx * step * 0.9f, y))
                    }
                }
            }
            IconKind.MANE -> {
                // three stacked bars
                val len = w * 0.44f
                val row = h * 0.50f
                // Bars sit at 0.38h, 0.50h and 0.62h, each 0.44w long and centred horizontally.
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
            IconKind.ARROW -> {
                val cy = h * 0.5f
                val arrow = Path().apply {
                    moveTo(w * 0.22f, cy)
                    lineTo(w * 0.80f, cy)
                    lineTo(w * 0.62f, cy - h * 0.18f)
                    // This moveTo starts a new subpath at the tip, so the lower barb is drawn from
                    // the tip and not from the end of the upper barb.
                    moveTo(w * 0.80f, cy)
                    lineTo(w * 0.62f, cy + h * 0.18f)
                }
                drawPath(arrow, color, style = strokeStyle)
            }
            IconKind.DELETE -> {
                drawArc(color, 180f, 180f, false, Offset(w * 0.26f, h * 0.18f), Size(w * 0.48f, h * 0.34f), style = strokeStyle)
                drawLine(color, Offset(w * 0.38f, h * 0.50f), Offset(w * 0.62f, h * 0.68f), strokeWidth = stroke, cap = StrokeCap.Round)
                drawLine(color, Offset(w * 0.62f, h * 0.68f), Offset(w * 0.38f, h * 0.82f), strokeWidth = stroke, cap = StrokeCap.Round)
            }
            IconKind.CONTACTS -> {
                drawCircle(color, radius = w * 0.14f, center = Offset(w * 0.5f, h * 0.36f), style = strokeStyle)
                drawArc(color, 200f, 140f, false, Offset(w * 0.28f, h * 0.58f), Size(w * 0.44f, h * 0.26f), style = strokeStyle)
            }
            IconKind.SETTINGS -> {
                val gearCx = w * 0.5f
                val gearCy = h * 0.5f
                val rad = w * 0.28f
                val tooth = w * 0.14f
                // gear ring
                drawCircle(color, radius = rad, center = Offset(gearCx, gearCy), style = strokeStyle)
                // 6 teeth axis
                for (i in 0..5) {
                    // Degrees are converted to radians for cos and sin. For i = 1 this is 60 ×
                    // 0.017453 ≈ 1.047.
                    val angle = (i * 60f) * (Math.PI / 180f).toFloat()
                    // Each tooth starts on the ring and runs outward along its own angle. Its
                    // outer end lies at rad + tooth = 0.42w from the centre, which is 10.08px on a
                    // 24px canvas.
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
                // This second, slightly smaller ring gives the gear a double rim.
                drawCircle(color, radius = rad * 0.95f, center = Offset(gearCx, gearCy), style = strokeStyle)
            }
            IconKind.CLOCK -> {
                val cx = w * 0.5f
                val cy = h * 0.5f
                val r = w * 0.26f
                drawCircle(color, radius = r, center = Offset(cx, cy), style = strokeStyle)
                // One hand points straight up to 0.8r. The other goes down and right to (0.65r,
                // 0.35r) from the centre.
                drawLine(color, Offset(cx, cy - r * 0.8f), Offset(cx, cy), strokeWidth = stroke, cap = StrokeCap.Round)
                drawLine(color, Offset(cx, cy), Offset(cx + r * 0.65f, cy + r * 0.35f), strokeWidth = stroke, cap = StrokeCap.Round)
            }
            IconKind.VIDEO -> {
                drawRoundRect(
                    color,
                    topLeft = Offset(w * 0.24f, h * 0.30f),
                    size = Size(w * 0.52f, h * 0.36f),
                    cornerRadius = CornerRadius(w * 0.08f, h * 0.08f),
                    style = strokeStyle
                )
                // The path is not closed, so only two sides of the triangle are stroked. It
                // reaches 0.92w, past the rectangle's right edge at 0.76w.
                val tri = Path().apply {
                    moveTo(w * 0.76f, h * 0.44f)
                    lineTo(w * 0.92f, h * 0.34f)
                    lineTo(w * 0.92f, h * 0.66f)
                }
                drawPath(tri, color, style = strokeStyle)
            }
            IconKind.USERS -> {
                drawCircle(color, radius = w * 0.11f, center = Offset(w * 0.38f, h * 0.38f), style = strokeStyle)
                drawArc(color, 200f, 120f, false, Offset(w * 0.18f, h * 0.56f), Size(w * 0.40f, h * 0.24f), style = strokeStyle)
                drawCircle(color, radius = w * 0.09f, center = Offset(w * 0.66f, h * 0.42f), style = strokeStyle)
                drawArc(color, 200f, 110f, false, Offset(w * 0.48f, h * 0.56f), Size(w * 0.36f, h * 0.22f), style = strokeStyle)
            }
        }
    }
}
