/*
 * Fades and scales a layer from one value: 0 gives alpha 0 at scale 0.7, and 1 gives full alpha at
 * 1.2.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleGraphicsLayerBlock(
    val scale: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.alpha = scale
        val computedScale = scale * 0.5f + 0.7f
        graphicsLayerScope.scaleX = computedScale
        graphicsLayerScope.scaleY = computedScale
    }
}
