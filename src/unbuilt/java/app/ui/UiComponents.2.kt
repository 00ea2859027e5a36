/*
 * Builds a LayerSpec from a colour, three floats and a ValuePair by spreading the pair into two
 * positional float arguments of layerSpec.
 */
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

/**
 * With a, b and c all 1f and a pair of (2f, 3f), the call becomes layerSpec(color, 1f, 1f, 1f, 2f,
 * 3f, 0f). Because first always goes before second, a pair built in the other order swaps those
 * two arguments with no error. No parameter here can set the trailing 0f.
 */
fun layerSpecFromPair(color: Color, a: Float, b: Float, c: Float, pair: ValuePair<Float, Float>): LayerSpec {
    // The pair supplies the fourth and fifth arguments, and the last argument is always 0f.
    return layerSpec(color, a, b, c, pair.first, pair.second, 0f)
}
