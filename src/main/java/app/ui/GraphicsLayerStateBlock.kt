/*
 * Maps intro progress values onto a graphics layer, with the mode choosing which State is read and
 * which properties move. Each invocation reads the State values, so a running animation updates
 * the layer.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerStateBlock(
    val state: IntroAnimations,
    val mode: Int
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        when (mode) {
            0 -> {
                val progress = state.intro.value
                // Progress 0 gives scale 1.06 and alpha 0.35; progress 1 gives scale 1 and alpha
                // 1.
                val scale = 1.06f - 0.06f * progress
                graphicsLayerScope.scaleX = scale
                graphicsLayerScope.scaleY = scale
                graphicsLayerScope.alpha = progress * 0.65f + 0.35f
            }

            1 -> {
                graphicsLayerScope.alpha = state.stages[0].value
            }

            2 -> {
                val progress = state.stages[1].value
                graphicsLayerScope.alpha = progress.coerceIn(0f, 1f)
                // At progress 0 the layer sits 80 dp lower (density turns dp into pixels),
                // transparent and at scale 0.96; at 1 it rests in place at full size.
                graphicsLayerScope.translationY =
                    graphicsLayerScope.density * 80 * (1f - progress)
                val scale = progress * 0.04f + 0.96f
                graphicsLayerScope.scaleX = scale
                graphicsLayerScope.scaleY = scale
            }

            else -> {
                // This branch reads stages[2], so the list needs at least three stages.
                val progress = state.stages[2].value
                graphicsLayerScope.alpha = progress.coerceIn(0f, 1f)
                graphicsLayerScope.translationX =
                    graphicsLayerScope.density * 30 * (1f - progress)
            }
        }
    }
}

/** The intro's progress values that GraphicsLayerStateBlock reads: the whole and three stages. */
class IntroAnimations(val intro: State<Float>, val stages: List<State<Float>>)
