/*
 * Caches a drawing. The first draw after a reset runs onDraw against drawCache while observing
 * state reads, and each later draw replays the stored DrawResult. A change in measure result,
 * observed reads, density or layout direction, or a detach, clears the cache through
 * resetDrawState and requests a redraw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.shape

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

/**
 * Modifier node that builds the [DrawResult] of [onDraw] once, keeps it in [drawCache] and
 * drops it when the measure result, observed reads, density or layout direction change.
 */
class DrawCacheNode(
    val drawCache: CacheDrawScope,
    var onDraw: CacheDrawScope.() -> DrawResult
) : Modifier.Node(), ObserverModifierNode, BuildDrawCacheParams, DrawModifierNode {
    private var drawn = false

    init {
        // Makes drawCache read density, size and layout direction from this node.
        drawCache.cacheParams = this
    }

    override fun onMeasureResultChanged() {
        resetDrawState()
    }

    override fun onObservedReadsChanged() {
        resetDrawState()
    }

    /**
     * Reset leaves the cache as it is.
     */
    override fun onReset() {
    }

    override fun onDetach() {
        resetDrawState()
    }

    fun resetDrawState() {
        drawn = false
        drawCache.drawResult = null
        // Without this invalidation, the cache would not be rebuilt until another draw happened
        // for some other reason.
        invalidateDraw()
    }

    override val density: Density
        get() = requireDensity()

    override fun onDensityChange() {
        resetDrawState()
    }

    override val size: Size
        get() = requireCoordinator(Nodes.LayoutAware).size.toSize()

    override fun onLayoutDirectionChange() {
        resetDrawState()
    }

    override val layoutDirection: LayoutDirection
        get() = requireLayoutDirection()

    override fun ContentDrawScope.draw() {
        if (!drawn) {
            drawCache.drawResult = null
            // Reads inside onDraw are tracked, so a change to any of them triggers
            // onObservedReadsChanged.
            observeReads { onDraw(drawCache) }
            // onDraw must store a result in drawCache; otherwise this throws.
            checkNotNull(drawCache.drawResult) {
                "DrawResult not defined, did you forget to call onDraw?"
            }
            drawn = true
        }
        // Runs the cached block on every frame without calling onDraw again.
        drawCache.drawResult!!.block(this)
    }
}
