package ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import style.LayerSpec
import style.ValuePair

@Composable
fun AddressSearchPanel(
    title: String,
    value: String?,
    onUseCurrentLocation: () -> Unit,
    onQueryChange: (String) -> Unit,
    onClose: () -> Unit
) {
    val cursorColor = LocalAccentColor.current
    // Typed text stays local and is never seeded from value; callers only receive it when Buscar
    // is pressed.
    var query by remember { mutableStateOf("") }
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(title, style = textStyle(16.sp, TextPrimary))
                Text(value ?: "Não definido", style = textStyle(13.sp))
            }
            Box(
                modifier = Modifier
                    .pressClickable { onUseCurrentLocation() }
                    .clip(CircleShape)
                    .background(SurfaceColor)
                    .border(1.dp, BorderColor, CircleShape)
                    .padding(horizontal = 14.dp, vertical = 9.dp)
            ) {
                Text("Usar local atual", style = textStyle(14.sp, TextPrimary))
            }
            // The close button appears only once a value is set.
            if (value != null) {
                Spacer(Modifier.width(8.dp))
                Box(
                    modifier = Modifier.size(40.dp).pressClickable { onClose() },
                    contentAlignment = Alignment.Center
                ) {
                    Glyph(IconKind.Close, 16f, IconMuted)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(SurfaceColor)
                    .border(1.dp, BorderColor, RoundedCornerShape(16.dp))
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // placeholder shown while the field is empty
                if (query.isEmpty()) {
                    Text("Ou digite o endereço", style = textStyle(14.sp, HintColor))
                }
                BasicTextField(
                    value = query,
                    onValueChange = { query = it },
                    textStyle = textStyle(14.sp, TextPrimary),
                    singleLine = true,
                    cursorBrush = SolidColor(cursorColor)
                )
            }
            Spacer(Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .pressClickable { onQueryChange(query) }
                    .clip(CircleShape)
                    .background(SurfaceColor)
                    .border(1.dp, BorderColor, CircleShape)
                    .padding(horizontal = 14.dp, vertical = 12.dp)
            ) {
                Text("Buscar", style = textStyle(14.sp, TextPrimary))
            }
        }
    }
}

@Composable
fun DotIndicator(fraction: Float, size: Dp, color: Color, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.size(size)) {
        // this.size is the canvas size, because the size parameter shadows it. Fraction 1 fills
        // the shorter side, and 0.5 gives a radius of a quarter of it.
        drawCircle(color = color, radius = this.size.minDimension / 2f * fraction)
    }
}

// Blends two flat [x0, y0, x1, y1, ...] point lists by factor and scales the result into a closed path.
fun interpolatePath(frameScale: Float, factor: Float, p1: List<Float>, p2: List<Float>): Path {
    val path = Path()
    val n = p1.size

    fun mix(a: Float, b: Float, t: Float) = a + (b - a) * t

    // Both lists need the same even length of at least two; an empty p1, a shorter p2 or an odd
    // count throws an index error. With factor 0.5, x values 0 and 10 and frameScale 2, the first
    // point lands at x = 10.
    path.moveTo(mix(p1[0], p2[0], factor) * frameScale, mix(p1[1], p2[1], factor) * frameScale)
    // Starts at index 2 because the first pair became the moveTo point; close() then joins the
    // last point back to it.
    for (i in 2 until n step 2) {
        val x = mix(p1[i], p2[i], factor) * frameScale
        val y = mix(p1[i + 1], p2[i + 1], factor) * frameScale
        path.lineTo(x, y)
    }
    path.close()
    return path
}

@Composable
fun PulsingPuck(color: Color, active: Boolean) {
    // Returning before the transition is remembered drops its state, so turning active back on
    // restarts the pulse from zero.
    if (!active) return
    val transition = rememberInfiniteTransition(label = "puck")
    val pulse = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 2600, easing = LinearEasing)),
        label = "pulse"
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        // t runs linearly from 0 to 1 every 2600 ms and then jumps back to 0, so the ring grows
        // from the centre while fading out. At t = 0.5 it has half the radius and half the alpha.
        val t = pulse.value
        drawCircle(
            color = color.copy(alpha = 1f - t),
            radius = size.minDimension / 2f * t
        )
    }
}

fun layerSpecFromPair(color: Color, a: Float, b: Float, c: Float, pair: ValuePair<Float, Float>): LayerSpec {
    // The pair supplies the fourth and fifth arguments, and the last argument is always 0f.
    return layerSpec(color, a, b, c, pair.first, pair.second, 0f)
}
