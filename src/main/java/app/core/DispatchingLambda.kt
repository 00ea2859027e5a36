package app.core

import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.ui.ConversationState
import app.ui.ListItemLambda
import app.ui.LoadState
import app.ui.drawImageRect
import app.ui.rectForDensity
import org.maplibre.android.maps.MapView

/**
 * One-argument function whose behavior is chosen by [kind]; each kind hands
 * [target] and the argument to a single handler. These are the app's kinds (13 draws a Drawable,
 * 18 the entrance layer, 19 the assistant's conversation list, 20 the map view's factory, 21 the
 * car photo's reflection, 22 a tiled image); the others wait in src/unbuilt.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            13 -> {
                val drawable = target as Drawable
                val canvas = input as DrawScope
                val surface = canvas.drawContext.canvas
                // The width and height are truncated to Int for the bounds.
                drawable.setBounds(
                    0,
                    0,
                    canvas.size.width.toInt(),
                    canvas.size.height.toInt(),
                )
                drawable.draw(surface.nativeCanvas)
                Unit
            }
            18 -> {
                val rect = target as State<*>
                val overlay = input as GraphicsLayerScope
                // Only the alpha is clamped. The translation and scale below use the raw value. At
                // value 0 the layer sits 24 density units lower at scale 0.94. At value 1 it has
                // no offset and scale 1.
                overlay.alpha = (rect.value as Number).toFloat().coerceIn(0.0f, 1.0f)
                val remaining = 1 - (rect.value as Number).toFloat()
                overlay.translationY = overlay.density * 24 * remaining
                val scale = (rect.value as Number).toFloat() * 0.06f + 0.94f
                overlay.scaleX = scale
                overlay.scaleY = scale
                Unit
            }
            19 -> {
                val conversation = target as ConversationState
                val scope = input as LazyListScope
                val turns = conversation.turns
                val size = turns.size
                // Each turn has no content type, as items(list) gives it.
                val itemKeys = { index: Int -> null }
                val factory2 = ListItemLambda(turns, 0)
                val itemContent: @Composable LazyItemScope.(Int) -> Unit = composable(composableLambdaInstance(802480018, true, factory2))
                // A single interval is added, and its item count is the number of turns at the
                // time of this call.
                scope.items(size, null, itemKeys, itemContent)
                Unit
            }
            20 -> {
                // Returns the target itself and ignores the input.
                target as MapView
            }
            21 -> {
                val weather = target as LoadState
                val canvas = input as DrawScope
                val icon = weather.icon
                val rect = canvas.rectForDensity()
                // The horizon sits at 96.5% of the rect's height from its top. For a rect with top
                // 0 and bottom 1000, horizonY is 965. The layer covers only the strip from there
                // to the bottom of the canvas.
                val horizonY = rect.top + (rect.bottom - rect.top) * 0.965f
                canvas.drawContext.canvas.saveLayer(
                    Rect(
                        0.0f,
                        horizonY,
                        canvas.size.width,
                        canvas.size.height,
                    ),
                    Paint(),
                )
                val drawContext = canvas.drawContext
                val saved = drawContext.size
                drawContext.canvas.save()
                // The reflected image is drawn under a save. A throw restores the draw context's
                // size before rethrowing, so the canvas is not left mirrored with a stale size.
                try {
                    // mirror vertically around the horizon line
                    drawContext.transform.scale(
                        1.0f,
                        -1.0f,
                        Offset(0.0f, horizonY),
                    )
                    drawImageRect(canvas, icon, rect, 0.26f)
                } catch (e: Throwable) {
                    drawContext.canvas.restore()
                    drawContext.size = saved
                    throw e
                }
                drawContext.canvas.restore()
                drawContext.size = saved
                // The shade gradient runs from the horizon down 34% of the rect's height. With a
                // 1000-high rect starting at 0, that is 965 to 1305.
                // DstIn keeps the reflection by the shade's alpha, so only the alpha of its colours counts.
                val brush = Brush.verticalGradient(
                    0.0f to Color.Black,
                    1.0f to Color.Transparent,
                    startY = horizonY,
                    endY = horizonY + (rect.bottom - rect.top) * 0.34f,
                )
                canvas.drawRect(brush, blendMode = BlendMode.DstIn)
                // Closes the saveLayer opened above. Every path that reaches here has already
                // balanced its inner save.
                canvas.drawContext.canvas.restore()
                Unit
            }
            22 -> {
                val image = target as ImageBitmap
                val canvas = input as DrawScope
                val shader = BitmapShader(
                    image.asAndroidBitmap(),
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT,
                )
                // The bitmap shader fills the whole canvas, repeated on both axes.
                canvas.drawRect(ShaderBrush(shader))
                Unit
            }
            else -> null
        }
    }
}

/**
 * An unchecked cast of a compiled lambda to the function type its caller takes (a ComposableLambda is
 * every FunctionN at once, which Kotlin's function-type cast refuses).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> composable(lambda: Any): T = lambda as T
