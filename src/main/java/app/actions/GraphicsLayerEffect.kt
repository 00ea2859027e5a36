/*
 * Turns one animated float into a visual effect chosen by caseIndex. Most branches write scale,
 * alpha, translation or shadow onto a GraphicsLayerScope, while branches 2 and 8 paint into a
 * DrawScope instead. The state is read inside invoke, so each call uses the latest value rather
 * than one fixed at construction. The input must match the branch: a DrawScope passed to a layer
 * branch fails its cast, and so does the reverse. A state value that is not a Number also fails
 * its cast. Most formulas are linear in the value, and the worked figures below use 0 and 1.
 */
package app.actions

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * caseIndex is fixed for the life of an instance, so each instance applies one effect; only
 * animationState's value varies between calls.
 */
class GraphicsLayerEffect(
    private val animationState: State<Float>,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val state = animationState
        when (caseIndex) {
            0 -> {
                val layerScope = input as GraphicsLayerScope
                // Shrinks as the value grows: at 1 the scale is 0.93 and alpha gets 0.45.
                val scale = 1f - (state.value as Number).toFloat() * 0.07f
                layerScope.scaleX = scale
                layerScope.scaleY = scale
                layerScope.alpha = 1f - (state.value as Number).toFloat() * 0.55f
                return Unit
            }
            1 -> {
                val layerScope = input as GraphicsLayerScope
                // At 1 the scale is 0.96, while the shadow elevation stays at 6 whatever the
                // value.
                val scale = 1f - (state.value as Number).toFloat() * 0.04f
                layerScope.scaleX = scale
                layerScope.scaleY = scale
                layerScope.shadowElevation = 6f
                return Unit
            }
            2 -> {
                val drawScope = input as DrawScope
                val halfWidth = drawScope.size.width / 2f
                val scaledHeight = drawScope.size.height * 0.75f
                // With 400 by 800 the centre is (200, 600) and the radius below is 200.
                val packedCenter = Offset(halfWidth, scaledHeight)
                val startColor = Color.Black
                // The dark centre fades as the value grows: alpha is 0.55 at 0 and 0.35 at 1.
                val alpha = 0.55f - (state.value as Number).toFloat() * 0.2f
                val endColor = Color.Transparent
                val colorList = listOf(startColor.copy(alpha = alpha), endColor)
                val radialBrush = Brush.radialGradient(
                    colorList,
                    packedCenter,
                    drawScope.size.width * 0.5f
                )
                val sizePacked = drawScope.size
                val origin = Offset(0f, 0f)
                // The rectangle covers the whole draw area; past the radius the gradient holds its
                // last stop, so the outer region stays transparent.
                drawScope.drawRect(radialBrush, origin, sizePacked, style = Fill)
                return Unit
            }
            3 -> {
                val layerScope = input as GraphicsLayerScope
                // Negative, so translationY moves further the larger the value; at 0 it gets 0.
                val range = -(layerScope.density * 8)
                layerScope.translationY = (state.value as Number).toFloat() * range
                // This scale grows instead of shrinking: at 1 it is 1.04 and the layer is lifted
                // by 8 times density.
                val scale = 1f + (state.value as Number).toFloat() * 0.04f
                layerScope.scaleX = scale
                layerScope.scaleY = scale
                return Unit
            }
            4 -> {
                val layerScope = input as GraphicsLayerScope
                val factor = -(state.value as Number).toFloat()
                val width = layerScope.density
                // At 0 the offset is 0 and alpha is 1. At 1 the offset is -260 times density and alpha is 0.
                layerScope.translationX = (width * 260) * factor
                layerScope.alpha = 1f - (state.value as Number).toFloat()
                return Unit
            }
            5 -> {
                val layerScope = input as GraphicsLayerScope
                layerScope.alpha = (state.value as Number).toFloat()
                val factor = 1f - (state.value as Number).toFloat()
                val width = layerScope.density
                // Mirrors branch 4: at 0 the offset is 160 times density and alpha is 0. At 1 the offset
                // is 0 and alpha is 1.
                layerScope.translationX = (width * 160) * factor
                return Unit
            }
            6 -> {
                val layerScope = input as GraphicsLayerScope
                // Branches 6 and 7 map the value straight to alpha, so 0 hides the layer and 1
                // shows it fully.
                layerScope.alpha = (state.value as Number).toFloat()
                return Unit
            }
            7 -> {
                val layerScope = input as GraphicsLayerScope
                layerScope.alpha = (state.value as Number).toFloat()
                return Unit
            }
            8 -> {
                val drawScope = input as DrawScope
                // Draws a black scrim whose opacity equals the value; drawRect given only a color
                // fills the whole scope from its origin.
                drawScope.drawRect(Color.Black.copy(alpha = (state.value as Number).toFloat()))
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 8 lands here; both scales get the raw value.
                val layerScope = input as GraphicsLayerScope
                layerScope.scaleX = (state.value as Number).toFloat()
                layerScope.scaleY = (state.value as Number).toFloat()
                return Unit
            }
        }
    }
}
