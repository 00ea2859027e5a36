package ui.shape

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TileMode

/**
 * Graphics layer block: sets a blur render effect with the radii scaled by density when both
 * are positive (none otherwise), a rectangle shape and the given clip flag.
 */
class ShapeStyleFunction(
    val widthFraction: Float,
    val heightFraction: Float,
    val fillStyle: TileMode,
    val clipEnabled: Boolean
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val shape = RectangleShape
        val size = scope.density * widthFraction
        val height = scope.density * heightFraction
        // Both radii must be positive. With density 2 and fractions 3 and 0 the radii are 6 and 0,
        // so no effect is set.
        scope.renderEffect = if (size > 0f && height > 0f) BlurEffect(size, height, fillStyle) else null
        scope.shape = shape
        scope.clip = clipEnabled
    }
}
