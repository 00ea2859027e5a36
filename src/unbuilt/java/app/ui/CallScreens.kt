package app.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

// This file shows part of the CallScreens object. It holds several composable
// building blocks for the call screens: a speed readout, a stepper row, a toggle
// ring and a selectable card. Members declared in other parts, used here:
//   fun Modifier.glassCard(shape: Shape): Modifier
//   fun Modifier.clickableArea(..., onClick: () -> Unit): Modifier
//   fun Glyph(kind: IconKind, size: Float, color: Color, modifier: Modifier, alpha: Float)
object CallScreens {

    // ---------- Velocidade ----------

    @Composable
    fun SpeedReadout(kmh: Float?, gpsOn: Boolean, onEnableGps: () -> Unit, limit: Int?) {
        // More than 5 km/h over the limit turns the gauge red
        val overLimit = limit != null && (kmh ?: 0f) > limit + 5
        val gaugeColor = if (overLimit) Color(0xFFFF5B4A) else LocalAccent.current
        // The target is clamped to 0..240 km/h, the full scale of the gauge, and a missing reading
        // animates to 0. A damping ratio of 1 settles without overshoot, so the needle never
        // swings past the real speed.
        val animated by animateFloatAsState(
            targetValue = (kmh ?: 0f).coerceIn(0f, 240f),
            animationSpec = spring(dampingRatio = 1f, stiffness = 60f),
            label = "speed",
        )
        // The readout is tappable only while GPS is off, and the tap asks to enable it.
        Box(
            modifier = Modifier
                .size(116.dp)
                .glassCard(CircleShape)
                .then(if (!gpsOn) Modifier.clickableArea(onClick = onEnableGps) else Modifier),
            contentAlignment = Alignment.Center,
        ) {
            // The 7dp inset keeps the 6dp stroke, which is centred on the arc path, inside the
            // 116dp circle.
            Canvas(Modifier.fillMaxSize().padding(7.dp)) {
                // The arc starts at 135° (lower left, measured clockwise from 3 o'clock) and spans
                // up to 270°, in proportion to speed over the 0..240 scale. For example, 120 km/h
                // sweeps 135° and ends straight up.
                drawArc(
                    color = gaugeColor,
                    startAngle = 135f,
                    sweepAngle = 270f * animated / 240f,
                    useCenter = false,
                    style = Stroke(width = 6.dp.toPx(), cap = StrokeCap.Round),
                )
            }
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
                        style = textStyle(14.sp, Color(0xFF111111), FontWeight.Black),
                    )
                }
            }
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // This shows the animated value, not kmh, so the digits count through the
                // transition. Speeds above 240 therefore read as 240. A dash replaces the number
                // when GPS is off or there is no reading yet.
                Text(
                    text = if (gpsOn && kmh != null) animated.roundToInt().toString() else "–",
                    style = headingStyle(48.sp, if (overLimit) gaugeColor else ColorPalette.onSurface),
                )
                Text(
                    text = if (gpsOn) "km/h" else "ativar GPS",
                    modifier = Modifier.offset(y = (-6).dp),
                    style = bodyStyle(12.sp, if (!gpsOn) gaugeColor else ColorPalette.onSurfaceVariant),
                )
            }
        }
    }

    @Composable
    fun StepperRow(label: String, text: String, onDec: () -> Unit, onInc: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, modifier = Modifier.weight(1f), style = bodyStyle(16.sp, ColorPalette.onSurface))
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickableArea(onClick = onDec)
                    .clip(CircleShape)
                    .background(ColorPalette.surfaceContainer)
                    .border(1.dp, ColorPalette.outline, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text("–", style = headingStyle(24.sp))
            }
            // The fixed 110dp width keeps the minus and plus buttons in place as the value text
            // changes length.
            Text(text, modifier = Modifier.width(110.dp), textAlign = TextAlign.Center, style = headingStyle(24.sp))
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .clickableArea(onClick = onInc)
                    .clip(CircleShape)
                    .background(ColorPalette.surfaceContainer)
                    .border(1.dp, ColorPalette.outline, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text("+", style = headingStyle(24.sp))
            }
        }
    }

    // ---------- Seleção ----------

    @Composable
    fun ToggleRing(accent: Accent, active: Boolean, onClick: () -> Unit) {
        // An inactive ring fades to transparent instead of being removed, so the border width and
        // the layout stay the same in both states.
        val ring by animateColorAsState(if (active) ColorPalette.onSurface else Color.Transparent, label = "ring")
        // Inactive swatches sit at 86% size. The 0.55 damping gives a small overshoot when one
        // becomes active.
        val scale by animateFloatAsState(if (active) 1f else 0.86f, spring(0.55f, 420f), label = "sw")
        Column(
            modifier = Modifier.clickableArea(onClick = onClick),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Box(
                modifier = Modifier.size(58.dp).border(2.5.dp, ring, CircleShape).padding(6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // The scale is read inside the graphicsLayer block, so animation
                            // frames update only the layer. Layout stays at full size, and the
                            // ring does not move as the swatch scales.
                            scaleX = scale
                            scaleY = scale
                        }
                        .clip(CircleShape)
                        .background(accent.color),
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                accent.label,
                style = bodyStyle(13.sp, if (active) ColorPalette.onSurface else ColorPalette.onSurfaceVariant),
            )
        }
    }

    // ---------- Cards de seleção com ícone ----------

    @Composable
    fun SelectableCard(icon: IconKind, label: String, selected: Boolean?, onClick: () -> Unit, modifier: Modifier) {
        val accent = LocalAccent.current
        val shape = RoundedCornerShape(24.dp)
        Column(
            modifier = modifier
                .height(104.dp)
                .clickableArea(onClick = onClick)
                .clip(shape)
                .background(if (selected == true) accent.copy(alpha = 0.18f) else Color.White.copy(alpha = 0.06f))
                .border(1.dp, if (selected == true) accent.copy(alpha = 0.7f) else ColorPalette.outline, shape)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null selection is styled the same as false, since only true counts as selected.
            Glyph(icon, 28f, if (selected != true) ColorPalette.onSurface else accent)
            Text(
                label,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = bodyStyle(15.sp, ColorPalette.onSurface),
            )
        }
    }
}
