/*
 * Sets a graphics layer's alpha: fully opaque when enabled, 35% when not.
 */
package app.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class AlphaLayer(val enabled: Boolean) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as GraphicsLayerScope
        p1.alpha = if (enabled) 1f else 0.35f
        return Unit
    }
}
